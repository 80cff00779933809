package crashlytics.session;

/**
 * Only keeps the deferred provider for k8.a_2; it resolves nothing itself.
 */
public final class NativeSessionHolder {
    public final d8.a_2<k8.a_2> sessionDataProvider;

    public NativeSessionHolder(d8.a_2<k8.a_2> sessionDataProvider) {
        this.sessionDataProvider = sessionDataProvider;
    }
}
