package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.adapter_item_action}, one action of the action bottom sheet.
 */
public final class a8_2 implements ViewBinding {
  /** The root view. */
  public final View w;
  /** The action's icon ({@code @id/icon}). */
  public final View x;
  /** The action's name ({@code @id/name}). */
  public final View y;

  public a8_2(View w, View x, View y) {
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @Override
  public View getRoot() {
    return w;
  }
}
