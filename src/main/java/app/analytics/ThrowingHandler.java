package app.analytics;

public final class ThrowingHandler implements b8.b_2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    @Override
    public final void a(b8.a_2 event) {
        event.getClass();
        throw null;
    }
}
