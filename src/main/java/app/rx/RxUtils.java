package app.rx;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function1;

/**
 * RxJava helpers of the app (RxKotlin's {@code addTo} and {@code subscribeBy} with only a success
 * or next handler). An error that reaches a subscription made here has no handler of its own and
 * goes to RxJava's global error handler (RxJavaPlugins.onError), as with RxKotlin's default.
 */
public final class RxUtils {
    private RxUtils() {
    }

    /** Keeps {@code disposable} in {@code composite}, so disposing the composite disposes it too. */
    public static void add(CompositeDisposable composite, Disposable disposable) {
        composite.add(disposable);
    }

    public static void addTo(CompositeDisposable composite, Disposable disposable) {
        add(composite, disposable);
    }

    /** Subscribes with {@code onNext} for every item. */
    public static <T> Disposable subscribe(Observable<T> source, Function1<? super T, ?> onNext) {
        return source.subscribe(onNext::invoke, Functions.ON_ERROR_MISSING);
    }

    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext) {
        return source.subscribe(onNext, Functions.ON_ERROR_MISSING);
    }

    /** Subscribes with {@code onSuccess} for the value. */
    public static <T> ConsumerSingleObserver<T> subscribe(Single<T> source, Function1<? super T, ?> onSuccess) {
        return subscribe(source, (Consumer<T>) onSuccess::invoke);
    }

    public static <T> ConsumerSingleObserver<T> subscribe(Single<T> source, Consumer<? super T> onSuccess) {
        ConsumerSingleObserver<T> observer = new ConsumerSingleObserver<>(onSuccess, Functions.ON_ERROR_MISSING);
        source.subscribe(observer);
        return observer;
    }

    /** Subscribes with {@code onSuccess} for the value, if there is one. */
    public static <T> Disposable subscribe(Maybe<T> source, Function1<? super T, ?> onSuccess) {
        return source.subscribe(onSuccess::invoke, Functions.ON_ERROR_MISSING);
    }

    public static <T> Disposable subscribeWith(Single<T> source, Function1<? super T, ?> onSuccess) {
        return subscribe(source, onSuccess);
    }

    public static <T> Disposable subscribeNext(Observable<T> source, Function1<? super T, ?> onNext) {
        return subscribe(source, onNext);
    }
}
