/*
 * LinearLayout base, extended by EmptyStateView, that owns a CompositeDisposable and clears it on
 * each detach from the window. Subscriptions that subclasses add there therefore end with the
 * view's attachment.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class LinearLayout extends android.widget.LinearLayout {
  public final CompositeDisposable getCompositeDisposable() {
    return compositeDisposable;
  }

  public final CompositeDisposable compositeDisposable;

  public LinearLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.compositeDisposable = new CompositeDisposable();
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    compositeDisposable.clear();
  }
}
