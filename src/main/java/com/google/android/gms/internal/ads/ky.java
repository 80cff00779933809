package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.adapter_item_color}, one colour of the colour picker grid.
 */
public final class ky implements ViewBinding {
  /** The root view. */
  public final View w;
  /** The ColorView ({@code @id/colorView}). */
  public final View x;
  /** The selection mark ({@code @id/selectedView}). */
  public final View y;

  public ky(View w, View x, View y) {
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @Override
  public View getRoot() {
    return w;
  }
}
