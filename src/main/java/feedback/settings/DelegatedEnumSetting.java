package feedback.settings;

import app.settings.SettingDelegate;
import app.settings.SettingsStore;
import app.settings.StoredEnum;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

/**
 * An enum setting stored as text: the constant's StoredEnum value when the enum has one (so the
 * settings screen and this delegate agree on the form), its name otherwise. Nothing stored, or
 * text no constant matches, reads as the default.
 */
public final class DelegatedEnumSetting<E extends Enum<E>> extends SettingDelegate<E> {
    public final SettingsStore settings;
    public final EnumEntries<E> entries;
    public final E defaultValue;

    public DelegatedEnumSetting(SettingsStore settings, String key, EnumEntries<E> entries, E defaultValue) {
        super(key);
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.settings = settings;
        this.entries = entries;
        this.defaultValue = defaultValue;
    }

    @Override
    public final E read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String stored = settings.getStringOrNull(key);
        if (stored != null) {
            for (E entry : entries) {
                if (stored.equals(storedText(entry))) {
                    return entry;
                }
            }
        }
        return defaultValue;
    }

    @Override
    public final void write(Object object, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (object == null) {
            settings.remove(key);
        } else {
            settings.putString(key, storedText((Enum<?>) object));
        }
    }

    private static String storedText(Enum<?> entry) {
        return entry instanceof StoredEnum ? ((StoredEnum) entry).getStoredValue() : entry.name();
    }
}
