package app.audio;

import java.util.ArrayList;
import java.util.List;

import app.io.FileAccess;
import app.meditation.CustomSound;
import app.meditation.SoundPaths;
import okio.Path;

/**
 * The user's own sounds: the files in the sounds folder of the app's storage, each known by its
 * file name.
 */
public final class SoundStore {
    public final FileAccess fileAccess;

    public SoundStore(FileAccess fileAccess) {
        this.fileAccess = fileAccess;
    }

    /** The stored path of the sound with this file name. */
    public Path pathOf(String name) {
        return SoundPaths.soundsPath.resolve(name);
    }

    /** Every custom sound, in the folder's order. */
    public List<CustomSound> list() {
        List<Path> paths = fileAccess.listPaths(SoundPaths.soundsPath);
        ArrayList<CustomSound> sounds = new ArrayList<>(paths.size());
        for (Path path : paths) {
            sounds.add(new CustomSound(path, path.name()));
        }
        return sounds;
    }

    /** Deletes the sound with this file name; false when that failed. */
    public boolean delete(String name) {
        return fileAccess.delete(pathOf(name));
    }
}
