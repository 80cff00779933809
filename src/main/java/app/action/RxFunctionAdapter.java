/*
 * Wraps one Kotlin Function1 so it can serve as an RxJava Function, Predicate or Consumer, each
 * interface forwarding its argument to the same delegate.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class RxFunctionAdapter implements Function, Predicate, Consumer {
  public final Function1 delegate;

  public RxFunctionAdapter(Function1 delegate) {
    this.delegate = delegate;
  }

  /**
   * The delegate's return value is discarded.
   */
  @Override public final void accept(Object p0) {
    Function1 delegate = this.delegate;
    Intrinsics.checkNotNullParameter(delegate, "$tmp0");
    delegate.invoke(p0);
  }

  @Override public final Object apply(Object p0) {
    // Used as a Function, the delegate must return a SingleSource, otherwise the cast throws
    // ClassCastException.
    return (SingleSource) util.Lambdas.invokeChecked(this.delegate, "$tmp0", p0, "p0", p0);
  }

  @Override public final boolean test(Object p0) {
// Used as a Predicate, the delegate must return a Boolean, and a null result fails unboxing with
// NullPointerException.
return (Boolean) util.Lambdas.invokeChecked(this.delegate, "$tmp0", p0, "p0", p0);
  }
}
