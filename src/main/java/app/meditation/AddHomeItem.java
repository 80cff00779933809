/*
 * A stateless marker item with the fixed label "add". Every instance equals every other, so the
 * shared INSTANCE and a constant hash are enough.
 */
package app.meditation;

public final class AddHomeItem implements Labeled {
    public static final AddHomeItem INSTANCE = new AddHomeItem();

    @Override // app.meditation.Labeled
    public String label() {
        return "add";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AddHomeItem;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is constant because equals treats all instances as equal.
        return -822924443;
    }

    @Override // java.lang.Object
    public String toString() {
        return "MeditationTimerHomeItemAdd";
    }
}
