/*
 * Lets one Kotlin function serve as an RxJava Consumer, Predicate or mapping Function. kind is
 * stored, but no method reads it. apply and test both require the function to return a Boolean.
 */
package app.action;



import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.Lambdas;

public final class ForwardingConsumer implements Consumer, Predicate, Function {
    public final int kind;
    public final Function1 function;

    public ForwardingConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // apply returns the Boolean unchanged, so as a map step it turns each value into TRUE or
        // FALSE.
        Boolean bool = (Boolean) Lambdas.invokeChecked(this.function, "$tmp0", o, "p0", o);
        return bool;
    }

    @Override
    public final boolean test(Object o) {
        // A null result throws NullPointerException when unboxed for the boolean return, and a
        // non-Boolean result throws ClassCastException.
        Boolean bool = (Boolean) Lambdas.invokeChecked(this.function, "$tmp0", o, "p0", o);
        return bool;
    }

    @Override
    public final void accept(Object o) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }
}
