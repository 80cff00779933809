package crashlytics.session;

import o7.g0_2;

/**
 * Operations on a native crash session, each keyed by session id.
 */
public interface NativeSessionBridge {
    SessionFile getSessionFile(String sessionId);

    boolean isReady();

    void openSession(String sessionId, String appId, long startedAt, g0_2 sessionData);

    boolean hasSession(String sessionId);
}
