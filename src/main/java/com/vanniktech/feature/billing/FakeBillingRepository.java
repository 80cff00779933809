/*
 * Simulates billing without a store. purchase records the sku in the static PurchaseStore map,
 * isPurchased reads that map and also accepts a purchased fallback sku, and getPrice invents a
 * random price. Every instance shares the map, so a purchase through one is seen by all others.
 */
package com.vanniktech.feature.billing;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class FakeBillingRepository implements PurchaseInteractor {
    public final BillingResult purchaseState;
    public final String sku;
    public final String fallbackSku;

    public FakeBillingRepository(String sku, String fallbackSku) {
        // purchaseState is the default for a sku with no map entry; since it is PURCHASED, only a
        // stored non-PURCHASED value for sku leads to the fallback check.
        this.purchaseState = BillingResult.PURCHASED;
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
        this.fallbackSku = fallbackSku;
    }

    @Override
    public final Single<BillingResult> purchase(boolean showError) {
        LinkedHashMap purchasedSkus = PurchaseStore.purchasedSkus;
        BillingResult result = (BillingResult) purchasedSkus.get(this.sku);
        // An existing entry is returned as is, even if it is not PURCHASED; only a missing sku
        // gets recorded.
        if (result == null) {
            result = BillingResult.PURCHASED;
            purchasedSkus.put(this.sku, result);
        }
        return Single.just(result);
    }

    @Override
    public final Single<PurchaseOutcome> getPrice() {
        Random.Default.getClass();
        // nextInt(3) yields 0 to 2, so n is 1 to 3. For n = 2 the outcome is ("2,00 €", "6,00 €"),
        // where the second price is three times the first.
        final int n = Random.Default.nextInt(3) + 1;
        return Single.just(new PurchaseOutcome(n + ",00 €", n * 3 + ",00 €"));
    }

    @Override
    public final Single<Boolean> isPurchased() {
        LinkedHashMap purchasedSkus = PurchaseStore.purchasedSkus;
        BillingResult result = (BillingResult) purchasedSkus.get(sku);
        if (result == null) {
            result = purchaseState;
        }
        if (result != BillingResult.PURCHASED) {
            final String fallbackSku = this.fallbackSku;
            if (fallbackSku == null) {
                return Single.just(false);
            }
            // A fallback sku with no entry reads as null, which is not PURCHASED, so the result is
            // false; the default purchaseState never applies to the fallback.
            if (purchasedSkus.get(fallbackSku) != BillingResult.PURCHASED) {
                return Single.just(false);
            }
        }
        return Single.just(true);
    }
}
