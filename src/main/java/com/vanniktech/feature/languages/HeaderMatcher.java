/*
 * Picks the header layout for a list item. invoke returns true only when the item is a
 * LocalesHeaderItem; the list and position are not consulted.
 */
package com.vanniktech.feature.languages;

import adapter.locales.LocalesHeaderItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class HeaderMatcher extends Lambda implements Function3 {
    public HeaderMatcher(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object item, final Object items, final Object position) {
        return item instanceof LocalesHeaderItem;
    }
}
