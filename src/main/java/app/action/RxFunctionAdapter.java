package app.action;

import app.choosetime.ChooseTimeBottomSheet;
import app.collections.Intrinsics;
import functions.Mapper;
import reactive.ReactiveMaybe;
import rxfunctions.Consumer;
import rxfunctions.Function;
import rxfunctions.Predicate;

/**
 * Wraps one Mapper so it can be passed where a function, predicate or consumer is expected.
 */
public final class RxFunctionAdapter implements Function, Predicate, Consumer {
  public final Mapper delegate;

  public RxFunctionAdapter(Mapper delegate) {
    this.delegate = delegate;
  }

  /**
   * Consumer use: the delegate's result is discarded.
   */
  @Override public final void c(Object p0) {
    Mapper delegate = this.delegate;
    Intrinsics.e(delegate, "$tmp0");
    delegate.invoke(p0);
  }

  @Override public final Object a(Object p0) {
    int marker = ChooseTimeBottomSheet.CLASS_INIT;
    return (ReactiveMaybe) lambdas.LambdaHelper.checkAndInvoke(this.delegate, "$tmp0", p0, "p0", p0);
  }

  /**
   * The delegate must return a Boolean, otherwise the cast fails.
   */
  @Override public final boolean b(Object p0) {
return (Boolean) lambdas.LambdaHelper.checkAndInvoke(this.delegate, "$tmp0", p0, "p0", p0);
  }
}
