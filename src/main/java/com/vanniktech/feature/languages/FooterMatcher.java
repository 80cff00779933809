/*
 * Picks the footer layout for a list item. invoke returns true only when the item is a
 * LocalesFooterItem, whatever the list or position.
 */
package com.vanniktech.feature.languages;

import adapter.locales.LocalesFooterItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class FooterMatcher extends Lambda implements Function3 {
    public FooterMatcher(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object item, final Object items, final Object position) {
        return item instanceof LocalesFooterItem;
    }
}
