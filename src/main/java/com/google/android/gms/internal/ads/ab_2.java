package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.meditation_timer_adapter_item_choose_sound}, one built-in
 * sound of the choose-sound sheet, whose root is the SoundWaveView itself.
 */
public final class ab_2 implements ViewBinding {
  /** The root view. */
  public final View w;
  /** The sound wave, the root itself. */
  public final View x;

  public ab_2(View w, View x) {
    this.w = w;
    this.x = x;
  }

  @Override
  public View getRoot() {
    return w;
  }
}
