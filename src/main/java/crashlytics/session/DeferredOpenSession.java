/*
 * Holds the arguments of one openSession call until the native bridge is available, then replays
 * them on it. NativeSessionController queues an instance through whenAvailable. When the Deferred
 * has a provider, handle() casts the provider's value to NativeSessionBridge and opens the session
 * with the stored values.
 */
package crashlytics.session;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredOpenSession implements Deferred.DeferredHandler {
    public final String appId;
    public final long startedAt;
    public final StaticSessionData unityMetadata;
    public final String sessionId;

    public DeferredOpenSession(String sessionId, String appId, long startedAt, StaticSessionData unityMetadata) {
        this.sessionId = sessionId;
        this.appId = appId;
        this.startedAt = startedAt;
        this.unityMetadata = unityMetadata;
    }

    @Override
    public final void handle(Provider sessionFileProvider) {
        ((NativeSessionBridge) sessionFileProvider.get()).openSession(this.sessionId, this.appId, this.startedAt, this.unityMetadata);
    }
}
