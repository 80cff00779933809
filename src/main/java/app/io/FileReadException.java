/*
 * Unchecked exception for a failed read, with a message naming the path and the underlying
 * throwable kept in cause and returned by getCause.
 */
package app.io;

import okio.Path;

import kotlin.jvm.internal.Intrinsics;

public final class FileReadException extends RuntimeException {
    public final Throwable cause;

    public FileReadException(Path filePath, Throwable cause) {
        super("Failure reading at " + filePath);
        Intrinsics.checkNotNullParameter(filePath, "path");
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
