/*
 * Stands in for the native session bridge until one exists. Queries read bridgeRef and give empty
 * answers while it is null: the NO_OP file provider, or false. openSession does not read
 * bridgeRef; it queues the call on deferredBridge so it runs on the real bridge once available.
 * The constructor registers a whenAvailable handler built from this controller immediately.
 * bridgeRef is an AtomicReference, so a value stored from another thread is visible to readers.
 */
package crashlytics.session;

import android.util.Log;

import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;


public final class NativeSessionController implements NativeSessionBridge {
    /**
     * A single shared empty provider, returned for any session id while no bridge is stored.
     */
    public static final NoOpSession NO_OP = new NoOpSession();
    public final AtomicReference<NativeSessionBridge> bridgeRef = new AtomicReference<>(null);
    public final Deferred<NativeSessionBridge> deferredBridge;

    /**
     * Every getter returns null, so callers must treat each file and the exit info as absent.
     */
    public static final class NoOpSession implements NativeSessionFileProvider {
        // No native component has reported a session yet, so there is no file of any kind.
        @Override
        public java.io.File getMinidumpFile() {
            return null;
        }

        @Override
        public com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo getApplicationExitInto() {
            return null;
        }

        @Override
        public java.io.File getBinaryImagesFile() {
            return null;
        }

        @Override
        public java.io.File getMetadataFile() {
            return null;
        }

        @Override
        public java.io.File getSessionFile() {
            return null;
        }

        @Override
        public java.io.File getAppFile() {
            return null;
        }

        @Override
        public java.io.File getDeviceFile() {
            return null;
        }

        @Override
        public java.io.File getOsFile() {
            return null;
        }
    }

    public NativeSessionController(Deferred<NativeSessionBridge> deferredBridge) {
        this.deferredBridge = deferredBridge;
        g7.a_2 availableHandler = new g7.a_2(this);
        deferredBridge.whenAvailable(availableHandler);
    }

    @Override
    public final NativeSessionFileProvider getSessionFile(String sessionId) {
        NativeSessionBridge sessionBridge = this.bridgeRef.get();
        // Before a bridge is stored, this returns NO_OP for any id; afterwards, it returns
        // whatever the bridge gives for that id.
        return sessionBridge == null ? NO_OP : sessionBridge.getSessionFile(sessionId);
    }

    @Override
    public final boolean isReady() {
        NativeSessionBridge sessionBridge = this.bridgeRef.get();
        // Stays false until a bridge is stored, then reports the bridge's own readiness.
        return sessionBridge != null && sessionBridge.isReady();
    }

    @Override
    public final void openSession(String sessionId, String appId, long startedAt, StaticSessionData unityMetadata) {
        // Logged only at VERBOSE. The open always goes through deferredBridge, even when
        // bridgeRef is already set.
        String message = androidx.activity.result.d_2.a("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        this.deferredBridge.whenAvailable(new DeferredOpenSession(sessionId, appId, startedAt, unityMetadata));
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeSessionBridge sessionBridge = this.bridgeRef.get();
        // Stays false for every id until a bridge is stored.
        return sessionBridge != null && sessionBridge.hasSession(sessionId);
    }
}
