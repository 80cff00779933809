/*
 * Adapts a Kotlin Function1 to RxJava's Function, Predicate and Consumer. apply casts the result
 * to SingleSource, test unboxes it as a Boolean, and accept drops it. Kind only picks between
 * accept branches that make the same call.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;
import util.Lambdas;

public final class ConvertFunction implements Function, Predicate, Consumer {
    public final int kind;
    public final Function1 source;

    public ConvertFunction(int kind, Function1 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 mapper = this.source;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                mapper.invoke(obj);
                return;
            default:
                Function1 mapper2 = this.source;
                Intrinsics.checkNotNullParameter(mapper2, "$tmp0");
                mapper2.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 mapper = this.source;
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        // A null result passes through as null, while a result of another type fails the cast.
        return (SingleSource) mapper.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        // A null result throws NullPointerException when unboxed to boolean.
        return (Boolean) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
    }
}
