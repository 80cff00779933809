package crashlytics.session;

import o7.g0_2;

/**
 * Holds the openSession arguments so the call can run later, once a bridge is provided.
 */
public final class DeferredOpenSession implements d8.a_2.a_3 {
    public final String appId;
    public final long startedAt;
    public final g0_2 unityMetadata;
    public final String sessionId;

    public DeferredOpenSession(String sessionId, String appId, long startedAt, g0_2 unityMetadata) {
        this.sessionId = sessionId;
        this.appId = appId;
        this.startedAt = startedAt;
        this.unityMetadata = unityMetadata;
    }

    /**
     * Replays the stored arguments on the provided bridge.
     */
    @Override
    public final void e(d8.b_2 sessionFileProvider) {
        ((NativeSessionBridge) sessionFileProvider.get()).openSession(this.sessionId, this.appId, this.startedAt, this.unityMetadata);
    }
}
