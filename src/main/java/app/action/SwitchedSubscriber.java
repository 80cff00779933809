/*
 * Every kind behaves the same. apply invokes the function and casts the result to SingleSource for
 * use with flatMap, and accept invokes it and drops the result. The kind only selects between
 * identical branches.
 */
package app.action;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// Adapts a function to the reactive Function and Consumer interfaces.
public final class SwitchedSubscriber implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public SwitchedSubscriber(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // PurchaseQueryOnSupported uses kind 0 with PurchaseResultHandler, whose Single
                // result passes this cast.
                return (SingleSource) function.invoke(o);
            case 3:
                return (SingleSource) function.invoke(o);
            default:
                // A result that is not a SingleSource throws ClassCastException inside the stream.
                return (SingleSource) function.invoke(o);
        }
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 1:
                {
                    function.invoke(o);
                    return;
                }
            case 2:
                {
                    function.invoke(o);
                    return;
                }
            default:
                {
                    function.invoke(o);
                    return;
                }
        }
    }
}
