package androidx.activity;

import com.vanniktech.feature.billing.BillingRepository;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged Function0 lambdas of the app, one body per kind. kind 1: the owned purchases of a
 * BillingRepository's store, queried when invoked (BillingRepository.isPurchased defers to it).
 */
public final class e_2 implements Function0 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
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
