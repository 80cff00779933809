// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing 6, not
// served): receives the end of every purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
