/*
 * When invoked, builds a FileLoggingTree that writes into a "logs/" folder under the application's
 * files directory. Its level comes from appConfiguration.isDebug, which is read from the
 * application's dependencies delegate on each call, so every invocation returns a new tree.
 */
package app.actions2;

import com.vanniktech.meditationtimer.MeditationTimerApplication;

import java.io.File;

import logging.FileLoggingTree;
import app.meditation.CalendarViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CreateLoggerTask implements Function0 {
	public final MeditationTimerApplication application;

	public CreateLoggerTask(MeditationTimerApplication application) {
		this.application = application;
	}

	@Override
	public final Object invoke() {
		MeditationTimerApplication application = this.application;
		// Rejects a null application before the files directory or dependencies are read.
		Intrinsics.checkNotNullParameter(application, "this$0");
		// Debug builds log from level 3 (debug), others from level 4 (info)
		return new FileLoggingTree(new File(application.getFilesDir(), "logs/"), ((CalendarViewModel) application.dependencies$delegate.getValue()).appConfiguration.isDebug ? 3 : 4);
	}
}
