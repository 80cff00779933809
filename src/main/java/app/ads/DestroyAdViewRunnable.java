package app.ads;

import com.google.android.gms.ads.AdView;

/**
 * R8-merged Runnables of the app, one body per kind. kind 3: destroys a banner's AdView (run when
 * the banner controller is disposed).
 */
public final class DestroyAdViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DestroyAdViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((AdView) target).destroy();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
