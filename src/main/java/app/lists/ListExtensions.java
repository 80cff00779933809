package app.lists;

/**
 * The app's list helpers (their bodies were inlined where they are used). {@link #MARKER} is what
 * inlined code reads to have this class initialised first; it is not a compile-time constant, so
 * the read does initialise the class.
 */
public final class ListExtensions {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    private ListExtensions() {
    }
}
