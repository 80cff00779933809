/*
 * Opens MeditationTimerConfigurationActivity from the main screen when the bound view is clicked,
 * passing an integer extra under "arg-ui-animation-type" and then applying the MODALLY transition
 * on the main activity.
 */
package app.actions2;

import android.content.Intent;
import android.view.View;

import app.actions.ActivityHelpersKt;
import app.actions.AnimationType;

import com.vanniktech.meditationtimer.MeditationTimerConfigurationActivity;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenConfigurationClickListener implements View.OnClickListener {
  public final MeditationTimerMainActivity activity;

  public OpenConfigurationClickListener(MeditationTimerMainActivity meditationTimerMainActivity) {
    activity = meditationTimerMainActivity;
  }

  @Override public final void onClick(View view) {
    MeditationTimerMainActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    AnimationType animationType = AnimationType.MODALLY;
    Intent intent = new Intent(this$0, MeditationTimerConfigurationActivity.class).putExtra("arg-ui-animation-type", 1);
    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
    // A null options Bundle means no extra launch options; the transition is applied only after
    // startActivity has been called.
    this$0.startActivity(intent, null);
    ActivityHelpersKt.applyTransitionAnimation(this$0, animationType);
  }

}
