package adapter.locales;

import app.locale.LocaleTranslation;

import app.collections.j_2;

/**
 * Row for one locale translation. Equality and hash both depend only on the wrapped translation,
 * so items built from equal translations are interchangeable.
 */
public final class LocaleTranslationItem implements AdapterItem {
    public final LocaleTranslation localeTranslation;

    public LocaleTranslationItem(LocaleTranslation localeTranslation2) {
        j_2.e(localeTranslation2, "localeTranslation");
        this.localeTranslation = localeTranslation2;
    }

    @Override
    public String getType() {
        // Unlike the header and footer, each row's type comes from its locale's string form.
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
        if (!j_2.a(this.localeTranslation, localeTranslationItem.localeTranslation)) {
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
