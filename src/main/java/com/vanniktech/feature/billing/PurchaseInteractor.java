package com.vanniktech.feature.billing;

import io.reactivex.rxjava3.core.Single;

/**
 * One purchasable sku (with an optional fallback sku that unlocks the same thing, such as premium).
 * Implemented by BillingRepository (Play Billing) and FakeBillingRepository.
 */
public interface PurchaseInteractor {
    /**
     * Starts the purchase flow for the sku. consume is passed on to the billing pipeline (consumable
     * products such as the support-me items are consumed after the purchase, others acknowledged).
     */
    Single<BillingResult> purchase(boolean consume);

    /**
     * Price of the sku and, where there is one, of the fallback sku. Both are null when unknown.
     */
    Single<PurchaseOutcome> getPrice();

    /**
     * Whether the sku or the fallback sku is owned.
     */
    Single<Boolean> isPurchased();

    /**
     * Outcome of a purchase flow. The order of the constants is relied on by ordinal switches.
     */
    enum BillingResult {
        BILLING_NOT_SUPPORTED,
        USER_CANCELED,
        PURCHASED
    }

    /**
     * Formatted prices of the sku and of its fallback sku; each may be null.
     */
    final class PurchaseOutcome {
        public final String price;
        public final String fallbackPrice;

        public PurchaseOutcome(String price, String fallbackPrice) {
            this.price = price;
            this.fallbackPrice = fallbackPrice;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PurchaseOutcome)) {
                return false;
            }
            PurchaseOutcome outcome = (PurchaseOutcome) other;
            return java.util.Objects.equals(price, outcome.price) && java.util.Objects.equals(fallbackPrice, outcome.fallbackPrice);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(price, fallbackPrice);
        }

        @Override
        public String toString() {
            return "PurchaseOutcome(price=" + price + ", fallbackPrice=" + fallbackPrice + ")";
        }
    }
}
