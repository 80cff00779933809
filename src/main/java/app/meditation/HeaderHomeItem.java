/*
 * A stateless marker item with the fixed label "header". Every instance equals every other, so the
 * shared INSTANCE and a constant hash are enough.
 */
package app.meditation;

public final class HeaderHomeItem implements Labeled {
    public static final HeaderHomeItem INSTANCE = new HeaderHomeItem();

    @Override // app.meditation.Labeled
    public String label() {
        return "header";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HeaderHomeItem;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is constant because equals treats all instances as equal.
        return 132581705;
    }

    @Override // java.lang.Object
    public String toString() {
        return "MeditationTimerHomeItemHeader";
    }
}
