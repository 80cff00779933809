/*
 * Singleton adapter item for the footer row, identified by the type key "footer".
 */
package adapter.locales;

public final class LocalesFooterItem implements AdapterItem {
    public static final LocalesFooterItem INSTANCE = new LocalesFooterItem();

    @Override
    public String getType() {
        return "footer";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any LocalesFooterItem equals any other, matching the constant hash code, so the list
        // treats every instance as the same footer.
        if (!(other instanceof LocalesFooterItem)) return false;
        LocalesFooterItem localesFooterItem = (LocalesFooterItem) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1017365765;
    }

    public String toString() {
        return "AdapterItemLocalesFooter";
    }
}
