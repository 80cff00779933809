package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.adapter_item_color_picker_custom}, the free colour picker row of the colour picker screen.
 */
public final class ColorPickerItemBinding implements ViewBinding {
  /** The root view. */
  public final View w;
  /** The ColorPickerView ({@code @id/colorPickerView}). */
  public final View x;
  /** The save button ({@code @id/save}). */
  public final View y;

  public ColorPickerItemBinding(View w, View x, View y) {
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @Override
  public View getRoot() {
    return w;
  }
}
