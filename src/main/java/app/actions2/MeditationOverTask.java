/*
 * Runs when a meditation ends. If the user setting getDoubleSoundAtEnd is on, it calls playAlarm
 * with the sound and a StopServiceTask. Otherwise it logs and stops the meditation service at
 * once. Both branches end with the same log line and the same stopMeditationService call; only
 * where that call is made differs.
 */
package app.actions2;

import app.meditation.CurrentMeditation;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationOverTask implements Function0<Unit> {
	public final MeditationTimerBackgroundService service;

	public final Sound sound;

	public final CurrentMeditation currentMeditation;

	public MeditationOverTask(MeditationTimerBackgroundService service, Sound sound, CurrentMeditation currentMeditation) {
		this.service = service;
		this.sound = sound;
		this.currentMeditation = currentMeditation;
	}

	@Override
	public final Unit invoke() {
		boolean isRunning = MeditationTimerBackgroundService.Companion.getRunning();
		MeditationTimerBackgroundService service = this.service;
		Intrinsics.checkNotNullParameter(service, "this$0");
		CurrentMeditation currentMeditation = this.currentMeditation;
		// Null checks on the captured service and meditation happen before either branch touches
		// them.
		Intrinsics.checkNotNullParameter(currentMeditation, "$currentMeditation");
		if (MeditationTimerSoundKt.getAppComponent(service).userSettings.getDoubleSoundAtEnd()) {
			// StopServiceTask repeats the else branch's log and stop. Handing it to playAlarm
			// leaves the service to be stopped by that task rather than here.
			StopServiceTask stopServiceTask = new StopServiceTask(service, currentMeditation);
			service.playAlarm(this.sound, stopServiceTask);
		} else {
			MeditationTimerSoundKt.getAppComponent(service).errorLogger
					.info("Meditation", "Played sound and hence calling stopService");
			service.stopMeditationService(currentMeditation, "meditation over", true);
		}

		return Unit.INSTANCE;
	}
}
