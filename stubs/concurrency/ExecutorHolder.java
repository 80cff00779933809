// Stand-in for the background executor of Crashlytics (R8 name concurrency.ExecutorHolder, read
// but unused in app/scheduler/MultiHandlerTask.then); the served firebase-crashlytics 18.4.3 keeps
// its executors private.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics background");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
