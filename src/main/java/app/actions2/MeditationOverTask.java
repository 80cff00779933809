package app.actions2;

import app.meditation.CurrentMeditation;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService;

/**
 * Runs when a meditation ends and decides whether an alarm plays before the service stops.
 */
public final class MeditationOverTask implements ub.a_2 {
	public final MeditationTimerBackgroundService service;

	public final Sound sound;

	public final CurrentMeditation currentMeditation;

	public MeditationOverTask(MeditationTimerBackgroundService service, Sound sound, CurrentMeditation currentMeditation) {
		this.service = service;
		this.sound = sound;
		this.currentMeditation = currentMeditation;
	}

	@Override
	public final Object c() {
		boolean isRunning = MeditationTimerBackgroundService.isRunning;
		MeditationTimerBackgroundService service = this.service;
		vb.j_2.e(service, "this$0");
		CurrentMeditation currentMeditation = this.currentMeditation;
		vb.j_2.e(currentMeditation, "$currentMeditation");
		// With the alarm on, stopping is deferred to StopServiceTask, which playAlarm is given.
		if (MeditationTimerSoundKt.getAppComponent(service).userSettings.isAlarmEnabled()) {
			StopServiceTask stopServiceTask = new StopServiceTask(service, currentMeditation);
			service.playAlarm(this.sound, stopServiceTask);
		} else {
			MeditationTimerSoundKt.getAppComponent(service).errorLogger
					.info("Meditation", "Played sound and hence calling stopService");
			// Same log line and stop reason as StopServiceTask, so both paths end the session the
			// same way.
			service.stopMeditationService(currentMeditation, "meditation over", true);
		}

		return hb.x_2.a;
	}
}
