package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.calendar_adapter_item_month}, the month header of the
 * calendar.
 */
public final class kf0 implements ViewBinding {
  /** The root view. */
  public final View a;
  /** The month's total ({@code @id/subtitle}). */
  public final View b;
  /** The month's name ({@code @id/title}). */
  public final View c;

  public kf0(View a, View b, View c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public View getRoot() {
    return a;
  }
}
