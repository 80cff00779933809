package adapter.locales;

/**
 * A row of the languages screen (LocalesActivity): the header, one row per translation, the footer.
 */
public interface AdapterItem {
    /** The row's key for the list's diffing (LocalesMapper kind 0): equal keys, same row. */
    String getType();
}
