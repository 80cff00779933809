package b1;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;

import app.rx.RxUtils;

/**
 * The app's R8-merged RxJava helpers of this name (see {@link RxUtils}): {@code b} keeps a
 * subscription in a composite, {@code f} and {@code g} subscribe with a success or next handler (a Kotlin function).
 */
public final class b_2 {
    private b_2() {
    }

    public static void b(CompositeDisposable composite, Disposable disposable) {
        RxUtils.add(composite, disposable);
    }

    public static <T> Disposable f(Single<T> source, Function1<? super T, ?> onSuccess) {
        return RxUtils.subscribe(source, onSuccess);
    }


    public static <T> Disposable f(Observable<T> source, Function1<? super T, ?> onNext) {
        return RxUtils.subscribe(source, onNext);
    }


    public static <T> Disposable f(Maybe<T> source, Function1<? super T, ?> onSuccess) {
        return RxUtils.subscribe(source, onSuccess);
    }

    public static <T> Disposable g(Observable<T> source, Function1<? super T, ?> onNext) {
        return RxUtils.subscribe(source, onNext);
    }

}
