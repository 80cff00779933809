/*
 * Implements FileAccess inside one root directory, doing the work through the okio FileSystem
 * passed in. openSink and toAbsolutePath create missing parent directories first, while openSource
 * returns null for a path with no metadata and delete reports failure as false instead of
 * throwing. listPaths turns the children it finds back into paths relative to root, so its results
 * can be passed back to the other methods.
 */
package app.io;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every operation first resolves the given path against root with Path.resolve (okio).
 */
public final class RootedFileSystem implements FileAccess {
    public final FileSystem fileSystem;
    public final Path root;

    public RootedFileSystem(String rootPath, FileSystem fileSystem) {
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        // The false argument keeps rootPath as given, without normalizing . or .. segments.
        this.root = Path.get(rootPath, false);
    }

    @Override // app.io.FileAccess
    public final String toAbsolutePath(Path filePath) throws IOException {
        Path root = this.root;
        root.getClass();
        Path resolved = root.resolve(filePath, false);
        Path parent = resolved.parent();
        if (parent != null) {
            this.fileSystem.createDirectories(parent);
        }
        String absolute = Path.get(resolved.toString(), true).toString();
        return absolute;
    }

    @Override // app.io.FileAccess
    public final Source openSource(Path filePath) throws IOException {
        Intrinsics.checkNotNullParameter(filePath, "path");
        Path root = this.root;
        root.getClass();
        Path resolved = root.resolve(filePath, false);
        FileSystem fileSystem = this.fileSystem;
        // A path with no metadata yields null instead of an exception, so only a failure opening
        // an existing path becomes FileReadException.
        if (fileSystem.metadataOrNull(resolved) == null) {
            return null;
        }
        try {
            return fileSystem.source(resolved);
        } catch (Throwable th) {
            throw new FileReadException(filePath, th);
        }
    }

    @Override // app.io.FileAccess
    public final boolean delete(Path filePath) {
        Intrinsics.checkNotNullParameter(filePath, "path");
        Path root = this.root;
        root.getClass();
        boolean deleted = false;
        Path resolved = root.resolve(filePath, false);
        // Any failure, whatever its type, is swallowed and shows only as a false result.
        try {
            this.fileSystem.deleteRecursively(resolved);
            deleted = true;
        } catch (Throwable th) {
        }
        return deleted;
    }

    @Override // app.io.FileAccess
    public final ArrayList listPaths(Path filePath) {
        Intrinsics.checkNotNullParameter(filePath, "path");
        Path root = this.root;
        root.getClass();
        Path resolved = root.resolve(filePath, false);
        List<Path> children = this.fileSystem.listOrNull(resolved);
        // A null from listOrNull, for a path that cannot be listed, becomes an empty list.
        Iterable iterable = (Iterable) (children == null ? CollectionsKt.emptyList() : children);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Path child : (Iterable<Path>) iterable) {
            // Children come back as full paths under root, e.g. root /data gives /data/x/y.txt,
            // which becomes x/y.txt.
            list.add(child.relativeTo(root));
        }
        return list;
    }

    @Override // app.io.FileAccess
    public final Sink openSink(Path filePath) throws IOException {
        Path root = this.root;
        root.getClass();
        Path resolved = root.resolve(filePath, false);
        Path parent = resolved.parent();
        if (parent != null) {
            // Missing parent directories are created so the sink can open a file in a directory
            // that does not exist yet.
            this.fileSystem.createDirectories(parent);
        }
        this.fileSystem.getClass();
        return this.fileSystem.sink(resolved);
    }
}
