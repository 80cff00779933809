package app.actions2;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

/**
 * Runnables of the app merged into one class; kind picks the body and the type of target. Kind 3
 * runs when the main screen's disposables are cleared on destroy: it unbinds the screen from the
 * timer service.
 */
public final class UnbindServiceRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UnbindServiceRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                MeditationTimerMainActivity activity = (MeditationTimerMainActivity) target;
                try {
                    activity.unbindService(activity);
                } catch (IllegalArgumentException notBound) {
                    // The screen binds only when it started or found a running meditation; a launch
                    // that did neither has nothing to unbind.
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}
