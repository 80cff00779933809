package app.action;

import com.vanniktech.feature.billing.BillingState;

import kotlin.jvm.functions.Function1;

/**
 * kind 0: whether one of the owned purchases is the state's sku or its fallback sku
 * (SkuOrColorPickerLambda kind 0 tells each one).
 */
public final class StateMapper implements Function1 {
    public final int kind;
    public final BillingState state;

    public StateMapper(int kind, BillingState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        SkuOrColorPickerLambda isOwnSku = new SkuOrColorPickerLambda(0, state);
        for (Object purchase : (Iterable) value) {
            if ((Boolean) isOwnSku.invoke(purchase)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
