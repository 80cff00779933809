package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Keeps [disposable] in this container, so it is disposed with the container's other ones. */
fun CompositeDisposable.register(disposable: Disposable) {
  add(disposable)
}

/** Hands every item to [onNext] (which may be one of the app's Java function classes). */
fun <T : Any> Observable<T>.subscribeWith(onNext: Function1<T, *>): Disposable =
  subscribe { item -> onNext.invoke(item) }
