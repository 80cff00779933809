/*
 * Keeps a Deferred handle to a session data provider so it can be read once available; it holds
 * only that reference.
 */
package crashlytics.session;

import com.google.firebase.inject.Deferred;

public final class NativeSessionHolder {
    public final Deferred<k8.a_2> sessionDataProvider;

    public NativeSessionHolder(Deferred<k8.a_2> sessionDataProvider) {
        this.sessionDataProvider = sessionDataProvider;
    }
}
