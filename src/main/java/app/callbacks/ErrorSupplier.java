package app.callbacks;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to RxJava. As a Consumer (kind 1: a purchase result handler, kind 3:
 * an error handler) the function's result is dropped; as a Function (kind 2: the purchase error
 * mapper) the function must return the SingleSource to resume with.
 */
public final class ErrorSupplier implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    public ErrorSupplier(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return (SingleSource) function.invoke(value);
    }
}
