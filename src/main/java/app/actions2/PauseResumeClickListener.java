/*
 * Switches the meditation between running and not running from the main screen. Based on the
 * captured state it builds one of two intents from ActionIntentFactory and starts it as a
 * foreground service.
 */
package app.actions2;

import android.content.Intent;
import android.view.View;

import app.meditation.CurrentMeditationState;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PauseResumeClickListener implements View.OnClickListener {
  public final CurrentMeditationState meditationStatus;
  public final MeditationTimerMainActivity activity;
  public final ActionIntentFactory meditationService;

  public PauseResumeClickListener(CurrentMeditationState currentMeditationState, MeditationTimerMainActivity meditationTimerMainActivity, ActionIntentFactory actionIntentFactory) {
    meditationStatus = currentMeditationState;
    activity = meditationTimerMainActivity;
    meditationService = actionIntentFactory;
  }

  @Override public final void onClick(View view) {
    MeditationTimerMainActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ActionIntentFactory meditationService = this.meditationService;
    Intrinsics.checkNotNullParameter(meditationService, "$meditationService");
    Intent intent;
    // Only the not-running path calls checkVolumeLevel, and it does so before its intent is built
    // and started.
    if (meditationStatus.isRunning) {
      intent = meditationService.createEditIntent(this$0, "Paused within app");
    } else {
      this$0.checkVolumeLevel();
      intent = meditationService.createDeleteIntent(this$0, "Resumed within app");
    }
    // ContextCompat.startForegroundService calls startForegroundService on API 26 and later and
    // startService on older versions.
    ContextCompat.startForegroundService(this$0, intent);
  }

}
