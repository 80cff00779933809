/*
 * Decides whether a list item gets the translation-entry layout. invoke ignores the item list and
 * the position, and returns true only for a LocaleTranslationItem.
 */
package com.vanniktech.feature.languages;

import adapter.locales.LocaleTranslationItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class EntryMatcher extends Lambda implements Function3 {
    public EntryMatcher(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object item, final Object items, final Object position) {
        return item instanceof LocaleTranslationItem;
    }
}
