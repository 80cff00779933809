/*
 * Starts the meditation service with one configuration when invoked; SessionListBinder attaches it
 * to a row's click through EntryClickListener.
 */
package app.actions2;

import app.meditation.MeditationConfiguration;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StartSessionAction implements Function0 {
  public final MeditationTimerMainActivity activity;
  public final MeditationConfiguration meditationConfiguration;

  public StartSessionAction(MeditationTimerMainActivity meditationTimerMainActivity, MeditationConfiguration meditationConfiguration) {
    activity = meditationTimerMainActivity;
    this.meditationConfiguration = meditationConfiguration;
  }

  @Override public final Object invoke() {
    MeditationTimerMainActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    MeditationConfiguration meditationConfiguration = this.meditationConfiguration;
    Intrinsics.checkNotNullParameter(meditationConfiguration, "$meditationConfiguration");
    // Each invocation passes the same captured configuration, the label "started via
    // configuration" and ServiceAction.START.
    this$0.startMeditationService("started via configuration", meditationConfiguration, ServiceAction.START);
    return Unit.INSTANCE;
  }

}
