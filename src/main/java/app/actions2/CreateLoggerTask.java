package app.actions2;

import com.vanniktech.meditationtimer.MeditationTimerApplication;

import java.io.File;

import app.logging.FileLoggingTree;
import app.meditation.CalendarViewModel;

public final class CreateLoggerTask implements ub.a_2 {
	public final MeditationTimerApplication application;

	public CreateLoggerTask(MeditationTimerApplication application) {
		this.application = application;
	}

	@Override
	public final Object c() {
		int initialValue = MeditationTimerApplication.INITIAL_VALUE;
		MeditationTimerApplication application = this.application;
		vb.j_2.e(application, "this$0");
		// Debug builds log from level 3 (debug), others from level 4 (info)
		return new FileLoggingTree(new File(application.getFilesDir(), "logs/"), ((CalendarViewModel) application.appComponent.getValue()).appConfig.isDebug ? 3 : 4);
	}
}
