/*
 * A Callable that, only when its flag is set, submits an x0_2 task to the controller's executor in
 * field l. That task wraps a b0_2 of the controller and settings together with a new
 * TaskCompletionSource. When the flag is false it does nothing, and it returns null in both cases.
 */
package i7;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import m7.b0_2;
import m7.f0_2;
import m7.x0_2;
import m7.z0_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class e_2 implements Callable {
    public final boolean w;
    public final f0_2 x;
    public final SettingsController y;

    public e_2(boolean enabled, f0_2 controller, SettingsController settings) {
        this.w = enabled;
        this.x = controller;
        this.y = settings;
    }

    @Override
    public final Object call() {
        if (this.w) {
            f0_2 sessionsManager = this.x;
            SettingsController preparedSession = this.y;
            sessionsManager.getClass();
            b0_2 callable = new b0_2(sessionsManager, preparedSession);
            ExecutorService executor = z0_2.a;
            final TaskCompletionSource taskSource = new TaskCompletionSource();
            ExecutorService executorService = sessionsManager.l;
            // The TaskCompletionSource is created here and handed to the submitted task; call
            // returns without waiting on it.
            executorService.execute(new x0_2(callable, executorService, taskSource));
        }

        return null;
    }
}
