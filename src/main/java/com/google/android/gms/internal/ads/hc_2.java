package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts whose root is their only bound view, told apart by
 * {@link #w}: kind 15 is {@code R.layout.meditation_timer_adapter_item_home_meditation_configuration}, one saved meditation of the main list (a MeditationTimerEntryView).
 */
public final class hc_2 implements ViewBinding {
  /** Which layout is bound. */
  public final int w;
  /** The root view. */
  public final View x;

  public hc_2(int w, View x) {
    this.w = w;
    this.x = x;
  }

  @Override
  public View getRoot() {
    return x;
  }
}
