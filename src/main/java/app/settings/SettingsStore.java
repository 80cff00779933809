package app.settings;

/**
 * The OrNull readers let callers tell an absent key from a stored value that equals a default.
 */
public interface SettingsStore {

    Boolean getBooleanOrNull(
            String key
    );

    int getInt(
            String key,
            int defaultValue
    );

    void putString2(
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

    long getRatingLastShown();

    void putLong2(
            String key,
            long value
    );

    Integer getIntOrNull(
            String key
    );

    Float getFloatOrNull(
            String key
    );

    void remove2(
            String key
    );

    void putBoolean2(
            String key,
            boolean value
    );

    void putInt2(
            String key,
            int value
    );

    void putFloat2(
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
     * SharedPreferencesFactory maps a null name to the package's default preferences file.
     */
    interface PreferencesFactory {
        SharedPreferencesSettings create(String name);
    }
}
