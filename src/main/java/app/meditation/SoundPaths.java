/*
 * Holds the relative "sounds/" directory that CalendarViewModel.loadSounds lists custom sound
 * files from.
 */
package app.meditation;

import okio.Path;

public final class SoundPaths {
    public static final Path soundsPath;

    static {
        soundsPath = Path.Companion.get("sounds/", false);
    }
}
