package rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function1;

/**
 * The same RxJava helpers as {@link app.rx.RxUtils}, under the name these callers use.
 */
public final class RxUtils {
    private RxUtils() {
    }

    public static void add(CompositeDisposable composite, Disposable disposable) {
        app.rx.RxUtils.add(composite, disposable);
    }

    public static void addTo(CompositeDisposable composite, Disposable disposable) {
        app.rx.RxUtils.add(composite, disposable);
    }

    public static <T> Disposable subscribe(Observable<T> source, Function1<? super T, ?> onNext) {
        return app.rx.RxUtils.subscribe(source, onNext);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext) {
        return app.rx.RxUtils.subscribe(source, onNext);
    }

    public static <T> ConsumerSingleObserver<T> subscribe(Single<T> source, Function1<? super T, ?> onSuccess) {
        return app.rx.RxUtils.subscribe(source, onSuccess);
    }

    public static <T> ConsumerSingleObserver<T> subscribe(Single<T> source, Consumer<? super T> onSuccess) {
        return app.rx.RxUtils.subscribe(source, onSuccess);
    }
}
