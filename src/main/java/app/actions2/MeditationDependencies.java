package app.actions2;

import android.content.Context;

import app.actions.EmptyMeditationList;
import app.audio.SoundStore;
import app.files.FileType;
import app.meditation.CalendarViewModel;
import app.meditation.SoundPaths;
import app.sound.SoundDependencies;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.jvm.internal.Intrinsics;
import okio.Path;

public final class MeditationDependencies implements SoundDependencies {
	public final Context context;

	public MeditationDependencies(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	@Override
	public final Path resolveSound(FileType extension, EmptyMeditationList emptyMeditationList) {
		CalendarViewModel appComponent = MeditationTimerSoundKt.getAppComponent(this.context);
		String name = emptyMeditationList.fileName;
		if (name == null) {
			// The clock is read on each call, so repeated calls without a file name can give
			// different names.
			name = extension.toFileName("sound_" + appComponent.clock.getValue().getId());
		}
		// The result is always placed under SoundPaths.soundsPath.
		return SoundPaths.soundsPath.resolve(name);
	}

	@Override
	public final SoundStore getSoundStore() {
		// Read from the app component on each call; no store is kept here.
		return MeditationTimerSoundKt.getAppComponent(this.context).soundStore;
	}
}
