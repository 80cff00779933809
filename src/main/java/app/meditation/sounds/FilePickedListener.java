/*
 * After the user picks a file, reloads the custom-sound list and then selects a `Sound` made from
 * the picked path, which also plays it. Refreshing first means the custom list is up to date
 * before `selectSound` redraws it.
 */
package app.meditation.sounds;

import app.actions.HostActivity;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;

import okio.Path;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.FilePickListener;

public final class FilePickedListener implements FilePickListener {
    public final ChooseSoundBottomSheet sheet;

    public final HostActivity activity;


    public FilePickedListener(ChooseSoundBottomSheet chooseSoundBottomSheet, HostActivity activity) {

        this.sheet = chooseSoundBottomSheet;

        this.activity = activity;
    }

    @Override
    public final void onFilePicked(Path path) {
        Intrinsics.checkNotNullParameter(path, "path");

        // Requires the sheet's dialog view to exist, because `refreshCustomSounds` reads
        // `binding`.
        this.sheet.refreshCustomSounds();

        MeditationTimerSoundKt.getAppComponent(this.activity);
        path.name();

        // The sound is built from the full path string, not just the file name.
        this.sheet.selectSound(new Sound(path.toString()));
    }
}
