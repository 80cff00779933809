package app.io;

import dd.FileSystem;
import dd.Path;
import dd.Sink;
import dd.Source;
import dd.k_2;

import ib.EmptyList;
import ib.l_2;

import java.util.ArrayList;
import java.util.List;

import app.collections.Intrinsics;

/**
 * Every operation first resolves the given path against root with ed.d_2.b.
 */
public final class RootedFileSystem implements MeditationRecord {
    public final FileSystem fileSystem;
    public final Path root;

    public RootedFileSystem(String rootPath, k_2 fileSystem) {
        Intrinsics.e(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        this.root = Path.a_2.a(rootPath, false);
    }

    @Override // io.MeditationRecord
    public final String toAbsolutePath(Path filePath) {
        Path root = this.root;
        root.getClass();
        Path resolved = ed.d_2.b(root, filePath, false);
        Path parent = resolved.l();
        if (parent != null) {
            this.fileSystem.a(parent);
        }
        String absolute = Path.a_2.a(resolved.w.x(), true).w.x();
        return absolute;
    }

    @Override // io.MeditationRecord
    public final Source openSource(Path filePath) {
        Intrinsics.e(filePath, "path");
        Path root = this.root;
        root.getClass();
        Path resolved = ed.d_2.b(root, filePath, false);
        FileSystem fileSystem = this.fileSystem;
        if (fileSystem.f(resolved) == null) {
            return null;
        }
        try {
            return fileSystem.i(resolved);
        } catch (Throwable th) {
            throw new FileReadException(filePath, th);
        }
    }

    @Override // io.MeditationRecord
    public final boolean delete(Path filePath) {
        Intrinsics.e(filePath, "path");
        Path root = this.root;
        root.getClass();
        boolean deleted = false;
        Path resolved = ed.d_2.b(root, filePath, false);
        try {
            this.fileSystem.d(resolved);
            deleted = true;
        } catch (Throwable th) {
        }
        return deleted;
    }

    @Override // io.MeditationRecord
    public final ArrayList listPaths(Path filePath) {
        Intrinsics.e(filePath, "path");
        Path root = this.root;
        root.getClass();
        Path resolved = ed.d_2.b(root, filePath, false);
        List<Path> children = this.fileSystem.e(resolved);
        Iterable iterable = (Iterable) (children == null ? EmptyList.w : children);
        ArrayList list = new ArrayList<>(l_2.G(iterable, 10));
        for (Path child : (Iterable<Path>) iterable) {
            list.add(child.m(root));
        }
        return list;
    }

    @Override // io.MeditationRecord
    public final Sink openSink(Path filePath) {
        Path root = this.root;
        root.getClass();
        Path resolved = ed.d_2.b(root, filePath, false);
        Path parent = resolved.l();
        if (parent != null) {
            this.fileSystem.a(parent);
        }
        this.fileSystem.getClass();
        return this.fileSystem.h(resolved);
    }
}
