package app.ui;

import app.ads.BannerAdController;

/**
 * Runnables of the app, one body per kind. kind 2: tears a BannerAdController down (disposes what
 * it holds: the interstitial and the banner views it made).
 */
public final class ActionThunk implements Runnable {
    public final int kind;
    public final Object target;

    public ActionThunk(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((BannerAdController) target).disposables.dispose();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
