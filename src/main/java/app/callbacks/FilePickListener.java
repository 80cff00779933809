package app.callbacks;

import okio.Path;

/**
 * Told by the AudioPicker where the audio file the user picked was copied to (a path in the app's
 * storage, relative to its root).
 */
public interface FilePickListener {
  void onFilePicked(Path path);
}
