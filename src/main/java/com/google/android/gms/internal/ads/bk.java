package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts with one bound view besides the root, told apart by
 * {@link #w}: kind 6 is {@code R.layout.meditation_timer_view_meditation_entry}, merged into MeditationTimerEntryView.
 */
public final class bk implements ViewBinding {
  /** The root view. */
  public final View x;
  /** Which layout is bound. */
  public final int w;
  /** The bound view: for kind 6 the row the phases go into ({@code @id/container}). */
  public final View y;

  public bk(View x, int w, View y) {
    this.x = x;
    this.w = w;
    this.y = y;
  }

  @Override
  public View getRoot() {
    return x;
  }
}
