/*
 * Wraps a Kotlin function as an RxJava mapping Function or Consumer. kind only decides which type
 * apply casts the result to: a PurchaseOutcome for 0 and an Integer otherwise.
 */
package app.action;


import com.vanniktech.feature.billing.PurchaseInteractor;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.Lambdas;

public final class FunctionConsumerAdapter implements Function, Consumer {
    public final int kind;

    public final Function1 function;

    public FunctionConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                // The cast checks the result type at runtime, so a function that returns anything
                // else fails here rather than further downstream.
                PurchaseInteractor.PurchaseOutcome purchaseOutcome = (PurchaseInteractor.PurchaseOutcome) Lambdas.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
                return purchaseOutcome;
            }
            default: {
                return (Integer) Lambdas.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // accept ignores kind and discards the function's result.
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
