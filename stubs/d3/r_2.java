// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// single-background-thread initialization task (name as the app's code calls it).
package d3;

import android.content.Context;

import a4.s2_2;

public final class r_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public r_2(s2_2 manager, Context context) {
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
