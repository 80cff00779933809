package com.vanniktech.feature.billing;


import kotlin.jvm.functions.Function0;

/**
 * R8-merged Function0 lambdas of the app, one body per kind. kind 1: the owned purchases of a
 * BillingRepository's store, queried when invoked (BillingRepository.isPurchased defers to it).
 */
public final class QueryPurchasesLambda implements Function0 {
    public final int kind;
    public final Object target;

    public QueryPurchasesLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return ((BillingRepository) target).billing.queryPurchases();
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
