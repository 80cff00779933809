package b5;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * The app's R8-merged static helper of this name: the app language.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Sets the app's language: {@code locale}, or the system's languages again when it is null.
     */
    public static void o(Locale locale) {
        AppCompatDelegate.setApplicationLocales(locale == null ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.create(locale));
    }
}
