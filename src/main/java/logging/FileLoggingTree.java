package logging;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import timber.log.Timber;

/**
 * Writes log lines at or above a minimum priority into rotating files in one directory, so they
 * can be attached to a support mail. The files follow {@link #filePattern}, where "%g" is the
 * file's generation (0 is the newest); there are at most {@link #fileCount} of them, each up to
 * {@link #fileSizeLimit} bytes. Lines are written on a background thread, in call order.
 */
public final class FileLoggingTree extends Timber.Tree {
    public final File directory;
    public final int minPriority;
    public final String filePattern;
    public final int fileCount = 3;
    public final int fileSizeLimit = 256 * 1024;

    private final ExecutorService writer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FileLoggingTree");
        thread.setDaemon(true);
        return thread;
    });
    private FileHandler handler;

    public FileLoggingTree(File directory, int minPriority) {
        this.directory = directory;
        this.minPriority = minPriority;
        this.filePattern = new File(directory, "log%g.txt").getAbsolutePath();
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= minPriority;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String line = format(System.currentTimeMillis(), priority, tag, message);
        writer.execute(() -> write(line));
    }

    private void write(String line) {
        FileHandler fileHandler = openHandler();
        if (fileHandler == null) {
            return;
        }
        fileHandler.publish(new LogRecord(Level.INFO, line));
        fileHandler.flush();
    }

    private FileHandler openHandler() {
        if (handler == null) {
            try {
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    Log.w("FileLoggingTree", "Cannot create " + directory);
                    return null;
                }
                FileHandler fileHandler = new FileHandler(filePattern, fileSizeLimit, fileCount, true);
                fileHandler.setFormatter(new Formatter() {
                    @Override
                    public String format(LogRecord record) {
                        return record.getMessage() + "\n";
                    }
                });
                handler = fileHandler;
            } catch (IOException | RuntimeException e) {
                Log.w("FileLoggingTree", "Cannot open log files " + filePattern, e);
                return null;
            }
        }
        return handler;
    }

    /** One line of the log file, e.g. "2024-05-01 08:30:00.123 I/Sound: Trying to play 3". */
    static String format(long timeMillis, int priority, String tag, String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
        return time + " " + priorityLetter(priority) + "/" + (tag != null ? tag : "-") + ": " + message;
    }

    static char priorityLetter(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return 'V';
            case Log.DEBUG:
                return 'D';
            case Log.INFO:
                return 'I';
            case Log.WARN:
                return 'W';
            case Log.ERROR:
                return 'E';
            default:
                return 'A';
        }
    }
}
