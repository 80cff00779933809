package com.vanniktech.feature.billing;

import java.util.LinkedHashMap;

import ka.l_2;

import app.collections.j_2;

/**
 * Billing without a store. Purchases always succeed and are kept in PurchaseStore.purchasedSkus
 * for the life of the process.
 */
public final class FakeBillingRepository implements PurchaseInteractor {
    public final BillingResult purchaseState;
    public final String sku;
    public final String fallbackSku;

    public FakeBillingRepository(String sku, String fallbackSku) {
        this.purchaseState = BillingResult.PURCHASED;
        j_2.e(sku, "sku");
        this.sku = sku;
        this.fallbackSku = fallbackSku;
    }

    @Override
    public final l_2<BillingResult> purchase(boolean showError) {
        LinkedHashMap purchasedSkus = PurchaseStore.purchasedSkus;
        // A repeated purchase returns the recorded state instead of overwriting it.
        BillingResult result = (BillingResult) purchasedSkus.get(this.sku);
        if (result == null) {
            result = BillingResult.PURCHASED;
            purchasedSkus.put(this.sku, result);
        }
        return l_2.d(result);
    }

    @Override
    public final l_2<PurchaseOutcome> getPrice() {
        wb.c_2.w.getClass();
        // The price is a random 1 to 3 euros, and the second value is three times that. For
        // example, n = 2 gives "2,00 €" and "6,00 €".
        final int n = wb.c_2.x.d().nextInt(3) + 1;
        return l_2.d(new PurchaseOutcome(n + ",00 €", n * 3 + ",00 €"));
    }

    @Override
    public final l_2<Boolean> isPurchased() {
        LinkedHashMap purchasedSkus = PurchaseStore.purchasedSkus;
        BillingResult result = (BillingResult) purchasedSkus.get(sku);
        // An unrecorded sku falls back to purchaseState, which is always PURCHASED. The fallback
        // check therefore only runs when another state was stored for sku.
        if (result == null) {
            result = purchaseState;
        }
        if (result != BillingResult.PURCHASED) {
            final String fallbackSku = this.fallbackSku;
            // Without a fallback sku, not owning sku means not purchased.
            if (fallbackSku == null) {
                return l_2.d(false);
            }
            if (purchasedSkus.get(fallbackSku) != BillingResult.PURCHASED) {
                return l_2.d(false);
            }
        }
        return l_2.d(true);
    }
}
