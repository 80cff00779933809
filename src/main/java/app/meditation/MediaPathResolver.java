/*
 * Holds the meditation feature's session source, IO dispatcher, clock, file access and migrator.
 * It also checks that raw paths refer to sound files. The constructor always uses Dispatchers.IO
 * and ignores any other dispatcher. It stores the rooted file system in its FileAccess field.
 */
package app.meditation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.io.FileAccess;
import app.io.RootedFileSystem;
import app.files.FileType;
import okio.Path;
import kotlin.text.StringsKt;
import kotlinx.datetime.Clock;
import java.util.Set;

public final class MediaPathResolver {

  public final AppComponent sessions;

  public final CoroutineDispatcher dispatcher;

  public final Clock clock;

  public final FileAccess fileAccess;

  public final MeditationTimerMigrator migrator;

  public MediaPathResolver(
      AppComponent sessions,
      Clock clock,
      RootedFileSystem fileSystem,
      MeditationTimerMigrator migrator) {
    super();

    CoroutineDispatcher dispatcher;

    dispatcher = Dispatchers.getIO();

    this.sessions = sessions;
    this.dispatcher = dispatcher;
    this.clock = clock;
    fileAccess = fileSystem;
    this.migrator = migrator;
  }

  // Accepts only paths with a known file type extension that lie below the sounds folder.
  public static Path parseAudioFile(String rawPath) {
    Path probablyFile;

    // okio parses the string without normalizing it, so segments such as ".." stay in the path.
    probablyFile = Path.Companion.get(rawPath, false);

    Set<FileType> allTypes = FileType.AUDIO_TYPES;

    for (FileType type : allTypes) {
      // Extensions are compared case-sensitively against each audio type. The first type whose
      // extension ends the file name decides the result.
      if (StringsKt.endsWith(probablyFile.name(), "." + type.extension, false)) {
        // The folder test compares the raw string's prefix with the sounds path's text, not parsed
        // path segments. A file with a valid extension outside that prefix returns null.
        return !StringsKt.startsWith(rawPath, SoundPaths.soundsPath.toString(), false) ? null : probablyFile;
      }
    }

    // A name whose extension matches no audio type also returns null.
    return null;
  }

}
