/*
 * Wraps a Kotlin Function1 so that RxJava can use it as a Consumer or a Function, with kind
 * choosing the cast applied to the result of apply. accept invokes the function and ignores its
 * result for every kind.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.Sound;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;
import util.Lambdas;
import kotlin.Pair;

public final class CallbackWrapper implements Consumer, Function {
    /**
     * In apply, 0 casts the result to Pair, 2 to Sound and any other value to SingleSource; accept
     * does not read it.
     */
    public final int kind;
    public final Function1 source;

    public CallbackWrapper(int kind, Function1 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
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
        switch (this.kind) {
            case 0:
                // A result of any other type fails this cast with ClassCastException.
                return (Pair) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
            case 2:
                return (Sound) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
            default:
                Function1 mapper = this.source;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(obj);
        }
    }
}
