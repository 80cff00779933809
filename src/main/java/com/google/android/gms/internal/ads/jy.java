package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.meditation_timer_adapter_item_custom_sound}, one own sound of the choose-sound sheet.
 */
public final class jy implements ViewBinding {
  /** The root view. */
  public final View w;
  /** The delete button ({@code @id/delete}). */
  public final View x;
  /** The sound's name ({@code @id/name}). */
  public final View y;

  public jy(View w, View x, View y) {
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @Override
  public View getRoot() {
    return w;
  }
}
