// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing 6, not
// served): the outcome of BillingClient.startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
