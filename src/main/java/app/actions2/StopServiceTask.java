package app.actions2;

import app.meditation.CurrentMeditation;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService;

/**
 * Callback given to playAlarm that stops the service once the alarm is done.
 */
public final class StopServiceTask implements ub.a_2 {
	public final MeditationTimerBackgroundService service;

	public final CurrentMeditation currentMeditation;

	public StopServiceTask(MeditationTimerBackgroundService service, CurrentMeditation currentMeditation) {
		this.service = service;
		this.currentMeditation = currentMeditation;
	}

	@Override
	public final Object c() {
		boolean isRunning = MeditationTimerBackgroundService.isRunning;
		MeditationTimerBackgroundService service = this.service;
		vb.j_2.e(service, "this$0");
		CurrentMeditation currentMeditation = this.currentMeditation;
		vb.j_2.e(currentMeditation, "$currentMeditation");
		MeditationTimerSoundKt.getAppComponent(service).errorLogger.info("Meditation", "Played sound and hence calling stopService");
		// Keep this call in step with the no-alarm path in MeditationOverTask, which stops with
		// the same arguments.
		service.stopMeditationService(currentMeditation, "meditation over", true);
		return hb.x_2.a;
	}
}
