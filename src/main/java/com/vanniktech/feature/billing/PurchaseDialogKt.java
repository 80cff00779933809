package com.vanniktech.feature.billing;

/**
 * Facade of the purchase dialog's Kotlin helpers. It holds only the table its `when` over
 * PurchaseInteractor.BillingResult switches on.
 */
public final class PurchaseDialogKt {
    private PurchaseDialogKt() {
    }

    /** The branch of each result, by ordinal: 1 PURCHASED, 2 BILLING_NOT_SUPPORTED, 3 USER_CANCELED. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$vanniktech$feature$billing$PurchaseInteractor$BillingResult;

        static {
            int[] branches = new int[PurchaseInteractor.BillingResult.values().length];
            branches[PurchaseInteractor.BillingResult.PURCHASED.ordinal()] = 1;
            branches[PurchaseInteractor.BillingResult.BILLING_NOT_SUPPORTED.ordinal()] = 2;
            branches[PurchaseInteractor.BillingResult.USER_CANCELED.ordinal()] = 3;
            $SwitchMap$com$vanniktech$feature$billing$PurchaseInteractor$BillingResult = branches;
        }

        private WhenMappings() {
        }
    }
}
