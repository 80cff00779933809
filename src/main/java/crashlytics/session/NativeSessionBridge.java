/*
 * Contract for the native crash session component: it opens sessions, reports its readiness and
 * whether it knows a given session, and exposes a session's files through a
 * NativeSessionFileProvider.
 */
package crashlytics.session;

import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface NativeSessionBridge {
    NativeSessionFileProvider getSessionFile(String sessionId);

    boolean isReady();

    void openSession(String sessionId, String appId, long startedAt, StaticSessionData sessionData);

    boolean hasSession(String sessionId);
}
