/*
 * Exposes a nullable String setting stored under the fixed key "current-meditation", which the
 * constructor passes up, so the property name is never used as the key. Both read and write
 * compare the String class against each primitive class in turn, and since only the
 * String-to-String comparison is equal, reads go through getStringOrNull and writes through
 * putString. Writing null removes the key, so a later read returns null rather than an empty
 * string. The other branches keep the shape of a type-dispatched accessor and would pick the
 * matching typed store call if the compared class differed.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DelegatedStringSetting extends SettingDelegate<Object> {

    public final SettingsStore settings;

    public DelegatedStringSetting(SettingsStore settings) {
        // A non-null key here means SettingDelegate never falls back to the property name.
        super("current-meditation");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    @Override
    public final Object read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object value;
        // The int class differs from String's, so this branch and the other non-String comparisons
        // evaluate false.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(int.class))) {
            value = settings.getIntOrNull(key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(long.class))) {
            value = settings.getLongOrNull(key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // Returns directly, yielding null when the key has never been stored or has been
            // removed.
            return settings.getStringOrNull(key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(float.class))) {
            value = settings.getFloatOrNull(key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(double.class))) {
            value = settings.getDoubleOrNull(key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = settings.getBooleanOrNull(key);
        } else {
            throw new IllegalArgumentException("Invalid type!");
        }
        // Only the non-String branches reach this cast; the String branch has already returned.
        return (String) value;
    }

    @Override
    public final void write(final Object object, final String key) {
        var row = (String) object;

        Intrinsics.checkNotNullParameter(key, "key");
        // Null means unset: the key is deleted rather than stored, keeping it absent so read
        // reports null.
        if (row == null) {
            settings.remove(key);
            return;
        }
        // As in read, only the String branch matches, so values are stored with putString.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(int.class))) {
            settings.putInt(key, (Integer) (Object) row);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(long.class))) {
            settings.putLong(key, (Long) (Object) row);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            settings.putString(key, row);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(float.class))) {
            settings.putFloat(key, (Float) (Object) row);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(double.class))) {
            settings.putDouble(key, (Double) (Object) row);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(boolean.class))) {
            settings.putBoolean(key, (Boolean) (Object) row);
        } else {
            // Thrown only if no comparison matches, which the String branch above prevents.
            throw new IllegalArgumentException("Invalid type!");
        }
    }

}
