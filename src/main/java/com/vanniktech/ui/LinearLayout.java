package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.disposables.b_2;

/**
 * Owns a b_2 for its lifetime. d() is called on it at every detach, and the override is final.
 */
public class LinearLayout extends android.widget.LinearLayout {
  public final b_2 getCompositeDisposable() {
    return compositeDisposable;
  }

  public final b_2 compositeDisposable;

  public LinearLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.compositeDisposable = new b_2();
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    compositeDisposable.d();
  }
}
