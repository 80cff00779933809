package app.io;

import java.io.IOException;
import java.util.List;

import okio.Path;
import okio.Sink;
import okio.Source;

/**
 * The app's file storage. Paths are relative to the storage's root (the app's files directory):
 * "sounds/bell.mp3" is the file bell.mp3 in its sounds folder.
 */
public interface FileAccess {
    /** The absolute path of the file, creating the folders above it. */
    String toAbsolutePath(Path path) throws IOException;

    /** Reads the file, or null when there is no such file. */
    Source openSource(Path path) throws IOException;

    /** Deletes the file, or the folder with all it holds; false when that failed. */
    boolean delete(Path path);

    /** The paths (relative to the root) of what the folder holds; empty when it does not exist. */
    List<Path> listPaths(Path path);

    /** Writes the file, creating the folders above it and replacing what it held. */
    Sink openSink(Path path) throws IOException;
}
