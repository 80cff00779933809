/*
 * Supplies sound storage dependencies from the app component: a path for each sound file, a file
 * system that anchors relative paths in app storage, and the custom sound store. Each method looks
 * up the app component from the stored context on every call rather than caching it.
 */
package app.actions2;

import android.content.Context;

import app.actions.EmptyMeditationList;
import app.audio.SoundStore;
import app.files.FileType;
import app.io.FileAccess;
import app.meditation.CalendarViewModel;
import app.meditation.SoundPaths;
import app.sound.SoundDependencies;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.jvm.internal.Intrinsics;
import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;

import java.io.IOException;
import java.io.UncheckedIOException;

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
		// With no given file name, a name is built from "sound_" plus the current epoch
		// milliseconds. At 12345 ms the base is "sound_12345", which extension.toFileName then
		// completes. Two sounds in the same millisecond with the same extension get the same name.
		if (name == null) {
			name = extension.toFileName("sound_" + appComponent.clock.now().toEpochMilliseconds());
		}
		return SoundPaths.soundsPath.resolve(name);
	}

	/**
	 * The device's file system, on which the relative paths of resolveSound (and any other relative
	 * path) name files in the app's storage; the folders above such a file are created when it is
	 * used.
	 */
	@Override
	public final FileSystem fileSystem() {
		final FileAccess storage = MeditationTimerSoundKt.getAppComponent(this.context).fileSystem;
		return new ForwardingFileSystem(FileSystem.SYSTEM) {
			@Override
			public Path onPathParameter(Path path, String functionName, String parameterName) {
				// Absolute paths pass through unchanged; only relative ones are mapped by
				// storage.toAbsolutePath.
				if (path.isAbsolute()) {
					return path;
				}
				try {
					return Path.get(storage.toAbsolutePath(path));
				} catch (IOException e) {
					// onPathParameter cannot declare a checked exception, so the IOException is
					// rethrown unchecked.
					throw new UncheckedIOException(e);
				}
			}
		};
	}

	@Override
	public final SoundStore getSoundStore() {
		return MeditationTimerSoundKt.getAppComponent(this.context).customSoundStore;
	}
}
