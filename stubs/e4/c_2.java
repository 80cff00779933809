// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the SDK's
// executors (names as the app's code calls them: `a` the background pool, `b` a single background
// thread).
package e4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class c_2 {
    public static final ExecutorService a = Executors.newFixedThreadPool(2, threads("AdWorker"));
    public static final ExecutorService b = Executors.newSingleThreadExecutor(threads("AdWorker(SBG)"));

    private c_2() {
    }

    private static ThreadFactory threads(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + " #" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
