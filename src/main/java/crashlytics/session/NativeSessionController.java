package crashlytics.session;

import android.util.Log;

import g7.u_2;

import java.util.concurrent.atomic.AtomicReference;

import o7.g0_2;

/**
 * Forwards to the bridge in bridgeRef once it is set. Until then, reads return NO_OP or false, and
 * openSession is queued on deferredBridge.
 */
public final class NativeSessionController implements NativeSessionBridge {
    public static final NoOpSession NO_OP = new NoOpSession();
    public final AtomicReference<NativeSessionBridge> bridgeRef = new AtomicReference<>(null);
    public final d8.a_2<NativeSessionBridge> deferredBridge;

    public static final class NoOpSession implements SessionFile {
    }

    public NativeSessionController(d8.a_2<NativeSessionBridge> deferredBridge) {
        this.deferredBridge = deferredBridge;
        g7.a_2 availableHandler = new g7.a_2(this);
        ((u_2) deferredBridge).a(availableHandler);
    }

    @Override
    public final SessionFile getSessionFile(String sessionId) {
        NativeSessionBridge sessionBridge = this.bridgeRef.get();
        return sessionBridge == null ? NO_OP : sessionBridge.getSessionFile(sessionId);
    }

    @Override
    public final boolean isReady() {
        NativeSessionBridge sessionBridge = this.bridgeRef.get();
        return sessionBridge != null && sessionBridge.isReady();
    }

    @Override
    public final void openSession(String sessionId, String appId, long startedAt, g0_2 unityMetadata) {
        // Logged only at VERBOSE (2). The open always goes through deferredBridge, even when
        // bridgeRef is already set.
        String message = androidx.activity.result.d_2.a("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((u_2) this.deferredBridge).a(new DeferredOpenSession(sessionId, appId, startedAt, unityMetadata));
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeSessionBridge sessionBridge = this.bridgeRef.get();
        return sessionBridge != null && sessionBridge.hasSession(sessionId);
    }
}
