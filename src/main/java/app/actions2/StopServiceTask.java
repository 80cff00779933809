/*
 * Deferred step that logs and then stops the meditation service for the given meditation, with
 * reason "meditation over". MeditationOverTask passes it to playAlarm as the follow-up for the
 * double-sound case. It repeats the direct-stop branch there, so both paths finish the same way.
 */
package app.actions2;

import app.meditation.CurrentMeditation;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StopServiceTask implements Function0 {
	public final MeditationTimerBackgroundService service;

	public final CurrentMeditation currentMeditation;

	public StopServiceTask(MeditationTimerBackgroundService service, CurrentMeditation currentMeditation) {
		this.service = service;
		this.currentMeditation = currentMeditation;
	}

	@Override
	public final Object invoke() {
		boolean isRunning = MeditationTimerBackgroundService.Companion.getRunning();
		MeditationTimerBackgroundService service = this.service;
		Intrinsics.checkNotNullParameter(service, "this$0");
		CurrentMeditation currentMeditation = this.currentMeditation;
		// Null service or meditation fields are rejected here, before the logger or the stop call
		// uses them.
		Intrinsics.checkNotNullParameter(currentMeditation, "$currentMeditation");
		MeditationTimerSoundKt.getAppComponent(service).errorLogger.info("Meditation", "Played sound and hence calling stopService");
		service.stopMeditationService(currentMeditation, "meditation over", true);
		return Unit.INSTANCE;
	}
}
