package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts with one bound view besides the root, told apart by
 * {@link #w}: kind 9 is {@code R.layout.adapter_item_chip}, one chip of the choose-time sheet, whose root is the chip itself.
 */
public final class u60 implements ViewBinding {
  /** The root view. */
  public final View x;
  /** Which layout is bound. */
  public final int w;
  /** The bound view: for kind 9 the chip. */
  public final View y;

  public u60(View x, int w, View y) {
    this.x = x;
    this.w = w;
    this.y = y;
  }

  @Override
  public View getRoot() {
    return x;
  }
}
