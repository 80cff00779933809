package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts whose root is their only bound view, told apart by
 * {@link #w}: kind 12 is {@code R.layout.adapter_item_selection_item}, one row of the selection dialog (a CheckBox).
 */
public final class ij1 implements ViewBinding {
  /** Which layout is bound. */
  public final int w;
  /** The root view. */
  public final View x;

  public ij1(int w, View x) {
    this.w = w;
    this.x = x;
  }

  @Override
  public View getRoot() {
    return x;
  }
}
