/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can serve as the success or
 * error callback of a ConsumerSingleObserver, as PurchaseHistoryHandler and UpsaleRetryAction use
 * it. The function's return value is dropped.
 */
package app.action;

import com.vanniktech.meditationtimer.MeditationTimerBackgroundService;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundServiceConsumer implements Consumer {

    /**
     * Callers pass 1 or 2 here. Every branch of accept makes the same call, so the value does not
     * change behaviour.
     */
    public final int kind;
    public final Function1 function;

    public BackgroundServiceConsumer(int i, Function1 mapper) {
        this.kind = i;
        this.function = mapper;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                Function1 mapper = function;
                // Throws before anything runs if the wrapped function is null.
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                mapper.invoke(object);
            }
            break;
            case 1: {
                Function1 mapper = function;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                mapper.invoke(object);
            }
            break;
            case 2: {
                Function1 mapper = function;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                mapper.invoke(object);
            }
            break;
            default: {
                Function1 mapper = function;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                mapper.invoke(object);
            }
            break;
        }
    }
}
