package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.disposables.b_2;

/**
 * Owns a b_2 for its lifetime. d() is called on it at every detach, and the override is final.
 */
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
  public final b_2 getCompositeDisposable() {
    return compositeDisposable;
  }

  public final b_2 compositeDisposable;

  public ConstraintLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.compositeDisposable = new b_2();
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    compositeDisposable.d();
  }
}
