package rxutils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;

/**
 * RxKotlin's {@code subscribeBy(onSuccess)} as {@link app.rx.RxUtils} has it, under the name these
 * callers use.
 */
public final class RxUtils {
    private RxUtils() {
    }

    public static <T> Disposable subscribeBy(Single<T> source, Function1<? super T, ?> onSuccess) {
        return app.rx.RxUtils.subscribe(source, onSuccess);
    }
}
