package com.google.android.gms.internal.ads;

import androidx.viewbinding.ViewBinding;
import com.vanniktech.feature.meditationtimer.SoundWaveView;
import com.vanniktech.ui.ConstraintLayout;
import com.vanniktech.ui.DotView;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

/**
 * View binding of {@code R.layout.meditation_timer_adapter_item_entry_phase}, one phase of the
 * configuration editor: {@link #title} ({@code @id/duration}) shows the phase's time,
 * {@link #dot} its accent dot, {@link #soundWave} ({@code @id/soundWaveView}) its sound and
 * {@link #delete} removes it.
 */
public final class ViewBindingHolder implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextIconView delete;
  public final DotView dot;
  public final PrimaryTextView title;
  public final SoundWaveView soundWave;

  public ViewBindingHolder(ConstraintLayout rootView, TextIconView delete, DotView dot,
      PrimaryTextView title, SoundWaveView soundWave) {
    this.rootView = rootView;
    this.delete = delete;
    this.dot = dot;
    this.title = title;
    this.soundWave = soundWave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
