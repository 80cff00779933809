package app.formatting;

import app.timepicker.DurationComponentValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Labels of duration components (R8-merged lambdas, one per kind). Kind 3: the component's value
 * as a two-digit clock field, e.g. 5 minutes give "05" (DurationFormatterImpl, clock style).
 */
public final class ComponentLabelMapper implements Function1<Object, CharSequence> {
    public final int kind;

    public ComponentLabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object item) {
        switch (kind) {
            case 3: {
                DurationComponentValue value = (DurationComponentValue) item;
                Intrinsics.checkNotNullParameter(value, "it");
                return StringsKt.padStart(String.valueOf(value.value), 2, '0');
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
