/*
 * Base for Kotlin property delegates backed by a settings store. getValue and setValue each
 * resolve the storage key, using the fixed key when one was given and the property's name
 * otherwise, then pass it to the subclass's read or write.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class SettingDelegate<T> {
    public final String key;

    public SettingDelegate(String key) {
        this.key = key;
    }

    public final T getValue(
            Object thisRef,
            KProperty<?> property
    ) {
        Intrinsics.checkNotNullParameter(property, "property");
        var defaultKey = key;
        // Null key falls back to the property name, so a property named volume is stored under
        // volume.
        if (defaultKey == null) {
            defaultKey = property.getName();
        }

        return read(defaultKey);
    }

    public final void setValue(
            KProperty property,
            Object value
    ) {
        Intrinsics.checkNotNullParameter(property, "property");
        var defaultKey = key;
        if (defaultKey == null) {
            defaultKey = property.getName();
        }

        // Arguments go as value first, then key, matching the write signature.
        write(value, defaultKey);
    }

    public abstract T read(String key);

    public abstract void write(Object object, String key);
}
