/*
 * Singleton adapter item for the header row, identified by the type key "header".
 */
package adapter.locales;

public final class LocalesHeaderItem implements AdapterItem {
    public static final LocalesHeaderItem INSTANCE = new LocalesHeaderItem();

    @Override
    public String getType() {
        return "header";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any LocalesHeaderItem equals any other, matching the constant hash code, so the list
        // treats every instance as the same header.
        if (!(other instanceof LocalesHeaderItem)) return false;
        LocalesHeaderItem localesHeaderItem = (LocalesHeaderItem) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -969775123;
    }

    public String toString() {
        return "AdapterItemLocalesHeader";
    }
}
