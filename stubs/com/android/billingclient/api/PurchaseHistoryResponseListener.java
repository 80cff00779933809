// Stand-in for com.android.billingclient.api.PurchaseHistoryResponseListener (Play Billing 6, not
// served).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
