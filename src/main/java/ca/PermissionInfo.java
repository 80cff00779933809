package ca;

/**
 * Vocabulary of the permission helper.
 */
public final class PermissionInfo {
    private PermissionInfo() {
    }

    /** How a permission request ended. */
    public enum State {
        GRANTED,
        DENIED,
        /** Denied and the system did not show its dialog (denied before with "don't ask again"). */
        DENIED_NOT_SHOWN
    }
}
