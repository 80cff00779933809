// Stand-in for the executor of Crashlytics' internal Utils (R8 name m7.z0_2, field `a`) that runs
// task continuations; the served firebase-crashlytics 18.4.3 keeps it private.
package m7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class z0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor");
        thread.setDaemon(true);
        return thread;
    });

    private z0_2() {
    }
}
