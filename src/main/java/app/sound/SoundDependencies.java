package app.sound;

import app.actions.EmptyMeditationList;
import app.audio.SoundStore;
import app.files.FileType;
import okio.FileSystem;
import okio.Path;

/**
 * Where the AudioPicker puts a picked audio file: the path it is copied to, the file system that
 * path lives on, and the store that lists the custom sounds afterwards.
 */
public interface SoundDependencies {
  /** The path (relative to the app's storage) to copy a picked file of this type and name to. */
  Path resolveSound(FileType fileType, EmptyMeditationList fileInfo);

  /** The file system on which the paths of {@link #resolveSound} can be written. */
  FileSystem fileSystem();

  SoundStore getSoundStore();
}
