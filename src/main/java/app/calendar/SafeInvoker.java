/*
 * Callback chosen by kind: kind 0 maps a CalendarEntry to its id, and any other kind rethrows the
 * Throwable it is given.
 */
package app.calendar;

import com.vanniktech.meditationtimer.MeditationTimerBackgroundService;

import kotlin.jvm.functions.Function1;

public final class SafeInvoker implements Function1 {
    public final int kind;

    public SafeInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return ((CalendarEntry)arg).getId();
            default:
                Throwable th = (Throwable)arg;
                // Queries whether the background service is running; either way the original
                // throwable propagates unchanged.
                if (MeditationTimerBackgroundService.Companion.getRunning()) throw sneakyThrow(th);
                throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
