/*
 * Wraps one LocaleTranslation as an adapter list item whose type key is the translation's locale
 * text, with equality and hash code delegated to the wrapped translation, so two items holding
 * equal translations count as the same entry.
 */
package adapter.locales;

import app.locale.LocaleTranslation;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleTranslationItem implements AdapterItem {
    public final LocaleTranslation localeTranslation;

    public LocaleTranslationItem(LocaleTranslation localeTranslation2) {
        // Null is rejected at construction, so getType and hashCode can read the field without a
        // check.
        Intrinsics.checkNotNullParameter(localeTranslation2, "localeTranslation");
        this.localeTranslation = localeTranslation2;
    }

    @Override
    public String getType() {
        return this.localeTranslation.locale.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocaleTranslationItem)) {
            return false;
        }
        LocaleTranslationItem localeTranslationItem = (LocaleTranslationItem) other;
        if (!Intrinsics.areEqual(this.localeTranslation, localeTranslationItem.localeTranslation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.localeTranslation.hashCode();
    }

    public String toString() {
        return "AdapterItemLocalesLocaleTranslation(localeTranslation=" + this.localeTranslation + ")";
    }
}
