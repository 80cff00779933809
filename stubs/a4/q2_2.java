// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// background-thread initialization task (name as the app's code calls it).
package a4;

import android.content.Context;

public final class q2_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public q2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.e) {
            manager.d(context);
        }
    }
}
