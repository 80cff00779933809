/*
 * Three unrelated mappings share one Function1, and kind picks which one runs. Each mapping reads
 * its context object from target: a product id becomes an in-app product query, a duration
 * component becomes display text, and typed text becomes a validity flag for a single-line edit
 * dialog. The caller must pair each kind with the matching target type, or the cast throws
 * ClassCastException.
 */
package app.action;

import app.timepicker.DurationComponentValue;
import app.timepicker.DurationFormatterImpl;
import dialogs.SingleLineEditTextDialog;

import com.vanniktech.feature.billing.BillingRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BillingMapper implements Function1 {
    /**
     * Kind 0 expects a BillingRepository target, kind 1 a DurationFormatterImpl, and any other
     * value a SingleLineEditTextDialog.
     */
    public final int kind;
    public final Object target;

    public BillingMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                BillingRepository billingRepository = (BillingRepository) target;
                // The single id is wrapped in a one-element array because the query takes an array
                // of ids.
                String[] productIds = new String[1];
                productIds[0] = (String) p0;
                Intrinsics.checkNotNullParameter(billingRepository, "this$0");
                Intrinsics.checkNotNullParameter(productIds[0], "it");
                return billingRepository.billing.queryInAppProducts(productIds);
            }
            case 1: {
                DurationFormatterImpl durationFormatterImpl = (DurationFormatterImpl) target;
                DurationComponentValue durationComponentValue = (DurationComponentValue) p0;
                Intrinsics.checkNotNullParameter(durationFormatterImpl, "this$0");
                Intrinsics.checkNotNullParameter(durationComponentValue, "it");
                // The component's suffix is appended straight to the value with no separator. For
                // example, a value of 5 with a suffix of "m" gives "5m".
                return durationComponentValue.value + durationFormatterImpl.getComponentStrings(durationComponentValue.durationComponent).suffix;
            }
            default: {
                SingleLineEditTextDialog forwardingFunction = (SingleLineEditTextDialog) target;
                String str = (String) p0;
                Intrinsics.checkNotNullParameter(forwardingFunction, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                // Non-blank text passes only when pattern matches it. Blank text, including
                // whitespace-only input such as "  ", passes only when allowEmpty is set. Every
                // other input yields FALSE.
                if (!StringsKt.isBlank(str) && forwardingFunction.pattern.matches(str)) {
                    return Boolean.TRUE;
                }
                if (forwardingFunction.allowEmpty && StringsKt.isBlank(str)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
