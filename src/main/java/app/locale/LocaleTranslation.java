/*
 * Value type pairing a locale with the name of its translator, with equality, hash and text form
 * built from both fields.
 */
package app.locale;

import language.LocaleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleTranslation {
    public final LocaleInfo locale;
    /**
     * May be null; equals, hashCode and toString all accept a null name.
     */
    public final String translatorName;

    public LocaleTranslation(LocaleInfo locale, String translatorName) {
        this.locale = locale;
        this.translatorName = translatorName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocaleTranslation)) {
            return false;
        }
        LocaleTranslation localeTranslation = (LocaleTranslation) object;
        return Intrinsics.areEqual(this.locale, localeTranslation.locale) && Intrinsics.areEqual(this.translatorName, localeTranslation.translatorName);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the locale hash plus the name hash, with a null name adding 0. The
        // locale is dereferenced directly, so a null locale throws here even though equals accepts
        // it.
        int hashCode = this.locale.hashCode() * 31;
        String str = this.translatorName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LocaleTranslation(locale=" + this.locale + ", translatorName=" + this.translatorName + ")";
    }
}
