/*
 * Implements SettingsStore on an Android SharedPreferences file. Every write opens a new editor,
 * makes one change, and then either commits or applies it according to commitImmediately, which
 * the constructor always sets to false, so writes are applied asynchronously. Each OrNull getter
 * first checks contains, so absence becomes null and the default passed to SharedPreferences is
 * never returned. Doubles have no native slot and are stored as raw long bits, so putDouble and
 * getDoubleOrNull must be used as a pair. The nested factory builds instances from the application
 * context, mapping a null name to the default preferences file.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.vanniktech.meditationtimer.MeditationTimerApplication;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesSettings implements SettingsStore {
    public final SharedPreferences preferences;
    /**
     * Always false in this class, so every write below takes the apply branch.
     */
    public final boolean commitImmediately;

    public SharedPreferencesSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        commitImmediately = false;
    }

    public final Boolean getBooleanOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // After contains succeeds, a key stored with another type makes getBoolean throw
        // ClassCastException instead of returning null.
        if (preferences.contains(key)) {
            return preferences.getBoolean(
                    key,
                    false
            );
        } else {
            return null;
        }
    }

    /**
     * Returns defaultValue when the key is absent; a key holding a non-int value throws
     * ClassCastException.
     */
    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferences.getInt(
                key,
                defaultValue
        );
    }

    @SuppressLint("CommitPrefEdits")
    public final void putString(final String key, final String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null values are rejected here; callers clear a string with remove instead, as
        // DelegatedStringSetting does.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit =
                preferences
                        .edit()
                        .putString(key, value);
        Intrinsics.checkNotNullExpressionValue(edit, "putString(...)");
        if (this.commitImmediately) {
            // commit writes synchronously and returns a success flag that is ignored; apply
            // updates memory at once and writes to disk in the background.
            edit.commit();
        } else {
            edit.apply();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public final void putDouble(final String key, final double value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit =
                preferences.edit().putLong(key, Double.doubleToRawLongBits(value));
        Intrinsics.checkNotNullExpressionValue(edit, "putLong(...)");
        if (this.commitImmediately) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferences.getBoolean(
                key,
                defaultValue
        );
    }

    public final Double getDoubleOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (preferences.contains(key)) {
            // The default is never used after contains. A key written by putLong reads back as a
            // reinterpreted double.
            return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToRawLongBits(0.0)));
        } else {
            return null;
        }
    }

    /**
     * Reads a fixed key and gives 0 when it was never written.
     */
    public final long getRatingLastShown() {
        return preferences.getLong(
                "google-app-rating-last-shown",
                0L
        );
    }

    @SuppressLint("CommitPrefEdits")
    public final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit =
                preferences.edit()
                        .putLong(key, value);
        Intrinsics.checkNotNullExpressionValue(edit, "putLong(...)");
        if (this.commitImmediately) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public final Integer getIntOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (preferences.contains(key)) {
            // The 0 default is unreachable once contains is true, so a stored 0 still comes back
            // as 0 and not null.
            return preferences.getInt(key, 0);
        } else {
            return null;
        }
    }

    @SuppressLint("CommitPrefEdits")
    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        var edit =
                preferences.edit().remove(key);
        Intrinsics.checkNotNullExpressionValue(edit, "remove(...)");
        if (commitImmediately) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public final void putBoolean(final String key, final boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        var edit =
                preferences.edit()
                        .putBoolean(key, value);
        Intrinsics.checkNotNullExpressionValue(edit, "putBoolean(...)");
        if (commitImmediately) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        var edit =
                preferences.edit().putInt(key, value);
        Intrinsics.checkNotNullExpressionValue(edit, "putInt(...)");
        if (this.commitImmediately) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public final Float getFloatOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (preferences.contains(key)) {
            // Same pattern as getIntOrNull: the 0.0F default is never returned after contains.
            return preferences.getFloat(key, 0.0F);
        } else {
            return null;
        }
    }

    @SuppressLint("CommitPrefEdits")
    public final void putFloat(final String key, final float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit =
                preferences.edit()
                        .putFloat(key, value);
        Intrinsics.checkNotNullExpressionValue(edit, "putFloat(...)");
        if (this.commitImmediately) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public final String getStringOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (preferences.contains(key)) {
            // The empty default is never returned after contains; a stored empty string still
            // reads back as empty, not null.
            return preferences.getString(key, "");
        } else {
            return null;
        }
    }

    public final Long getLongOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (preferences.contains(key)) {
            // A double written by putDouble also reads back here as its raw bit pattern.
            return preferences.getLong(key, 0L);
        } else {
            return null;
        }
    }

    public final boolean isConfigurationsMigrated() {
        // Only the presence of the key is checked; its stored value is ignored.
        return preferences.contains("configurations-migration");
    }

    /**
     * Creates stores for named preference files using the context captured at construction.
     */
    public final static class SharedPreferencesFactory implements SettingsStore.PreferencesFactory {

        public final Context context;

        public SharedPreferencesFactory(final MeditationTimerApplication application) {
            // The application context is kept rather than the application object itself, and each
            // create call reuses it.
            this.context = application.getApplicationContext();
        }

        @Override
        public final SharedPreferencesSettings create(final String name) {
            // A null name gives package + "_preferences", the default preferences file; for
            // package a.b that is a.b_preferences.
            var sharedPreferences = this.context.getSharedPreferences(name == null ? this.context.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE);
            Intrinsics.checkNotNull(sharedPreferences);
            // Each call returns a new wrapper, but Context hands back the same SharedPreferences
            // instance for the same name, so wrappers share data.
            return new SharedPreferencesSettings(sharedPreferences);
        }
    }
}
