/*
 * Unchecked exception for a failed write, naming the path in its message and returning the
 * underlying throwable from getCause.
 */
package app.io;

import okio.Path;

public final class FileWriteException extends RuntimeException {
    public final Throwable cause;

    public FileWriteException(Path filePath, Throwable cause) {
        super("Failure writing at " + filePath);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
