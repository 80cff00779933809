// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing 6,
// not served).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
