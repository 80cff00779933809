/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. The tag selects a branch in accept,
 * and every branch passes the received value to the same function and discards its result.
 */
package app.meditation.preferences;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {
    public final int tag;
    public final Function1 function;

    public CallbackConsumer(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch(this.tag) {
            case 0: {
                Function1 function = this.function;
                function.invoke(obj);
                return;
            }
            default: {
                Function1 function = this.function;
                function.invoke(obj);
                return;
            }
        }
    }
}
