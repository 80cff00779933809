/*
 * Forwards a click to the main screen's playPause view, so another control triggers the same
 * handler as that button.
 */
package app.actions2;

import android.view.View;

import databinding.ActivityMeditationTimerMainBinding;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
  public final MeditationTimerMainActivity activity;

  public PlayPauseClickListener(MeditationTimerMainActivity meditationTimerMainActivity) {
    activity = meditationTimerMainActivity;
  }

  @Override public final void onClick(View view) {
    MeditationTimerMainActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ActivityMeditationTimerMainBinding meditationTimerScreenBinding = this$0.binding;
    if (meditationTimerScreenBinding != null) {
      View playPause = meditationTimerScreenBinding.playPause;
      Intrinsics.checkNotNullExpressionValue(playPause, "playPause");
      // While playPause is disabled the forwarded click is dropped and this listener does nothing.
      if (playPause.isEnabled()) {
        playPause.performClick();
      }
    } else {
      // Reached when the activity's binding is not yet set; the click then ends in an
      // UninitializedPropertyAccessException.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

}
