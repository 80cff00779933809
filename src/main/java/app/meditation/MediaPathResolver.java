package app.meditation;

import app.database.SessionsDatabase;
import app.dispatch.DefaultDispatcher;
import app.dispatch.Dispatcher;
import app.io.FileAccess;
import app.io.RootedFileSystem;
import app.media.FileType;
import app.paths.FilePath;
import app.text.StringMatching;
import app.time.ClockSource;
import java.util.Set;

/**
 * Holds the session source, clock, file access and migrator passed in. The dispatcher is always
 * DefaultDispatcher.INSTANCE and cannot be supplied.
 */
public final class MediaPathResolver {

  public final SessionsSource sessions;

  public final Dispatcher dispatcher;

  public final ClockSource logger;

  public final FileAccess settings;

  public final MeditationTimerMigrator preferences;

  public MediaPathResolver(
      SessionsDatabase sessions,
      ClockSource logger,
      RootedFileSystem settingsFs,
      MeditationTimerMigrator preferences) {
    super();

    DefaultDispatcher dispatcher;

    dispatcher = DefaultDispatcher.INSTANCE;

    this.sessions = sessions;
    this.dispatcher = dispatcher;
    this.logger = logger;
    settings = settingsFs;
    this.preferences = preferences;
  }

  // Accepts only paths with a known file type extension that lie below the sounds folder.
  public static FilePath parseAudioFile(String rawPath) {
    FilePath probablyFile;

    probablyFile = FilePath.Companion.parse(rawPath, false);

    Set<FileType> allTypes = FileType.ALL;

    for (FileType type : allTypes) {
      // Returns on the first matching extension. The sounds-folder prefix is checked against the
      // raw string, not the parsed path, and a path that fails it gives null.
      if (StringMatching.endsWith(probablyFile.name(), "." + type.extension, false)) {
        return !StringMatching.startsWith(rawPath, SoundPaths.soundsPath.directory.toPathString(), false) ? null : probablyFile;
      }
    }

    // No known extension matched.
    return null;
  }

}
