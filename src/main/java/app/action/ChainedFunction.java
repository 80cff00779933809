/*
 * Lets one Kotlin Function1 serve as an RxJava Consumer, Predicate or Function. accept invokes it
 * and discards the result, test expects a Boolean and apply expects a SingleSource. Kind is read
 * only by accept, whose branches all make the same call.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;
import util.Lambdas;

public final class ChainedFunction implements Consumer, Predicate, Function {
    public final int kind;
    public final Function1 source;

    public ChainedFunction(int kind, Function1 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                Function1 mapper = this.source;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                mapper.invoke(obj);
                return;
            case 3:
                Function1 mapper2 = this.source;
                Intrinsics.checkNotNullParameter(mapper2, "$tmp0");
                mapper2.invoke(obj);
                return;
            default:
                Function1 mapper3 = this.source;
                Intrinsics.checkNotNullParameter(mapper3, "$tmp0");
                mapper3.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // A result that is not a SingleSource fails the cast with ClassCastException.
        return (SingleSource) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
    }

    @Override
    public final boolean test(Object obj) {
        // The function must return a non-null Boolean; a null result fails on unboxing with
        // NullPointerException.
        return (Boolean) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
    }
}
