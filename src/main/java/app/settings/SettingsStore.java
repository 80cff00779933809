/*
 * Typed key-value store for settings, with a getter and setter for each of int, long, float,
 * double, boolean and String plus removal. The OrNull getters report an absent key as null, while
 * getInt and getBoolean return the caller's default. A nested factory creates named stores.
 */
package app.settings;

public interface SettingsStore {

    Boolean getBooleanOrNull(
            String key
    );

    int getInt(
            String key,
            int defaultValue
    );

    void putString(
            String key,
            String value
    );

    void putDouble(
            String key,
            double value
    );

    boolean getBoolean(
            String key,
            boolean defaultValue
    );

    Double getDoubleOrNull(
            String key
    );

    /**
     * Takes no key; the implementation reads one fixed entry.
     */
    long getRatingLastShown();

    void putLong(
            String key,
            long value
    );

    Integer getIntOrNull(
            String key
    );

    Float getFloatOrNull(
            String key
    );

    void remove(
            String key
    );

    void putBoolean(
            String key,
            boolean value
    );

    void putInt(
            String key,
            int value
    );

    void putFloat(
            String key,
            float value
    );

    String getStringOrNull(
            String key
    );

    Long getLongOrNull(
            String key
    );

    /**
     * Returns the concrete SharedPreferences-backed class, not the interface.
     */
    interface PreferencesFactory {
        SharedPreferencesSettings create(String name);
    }
}
