package com.vanniktech.feature.languages;

import adapter.locales.LocalesHeaderItem;

import functions.TriFunction;

import app.collections.Lambda;

public final class HeaderMatcher extends Lambda implements TriFunction {
    public HeaderMatcher(final int arity) {
        super(arity);
    }

    /**
     * Picks the header layout only for the header item. The list and position are ignored.
     */
    @Override
    public final Object invoke(final Object item, final Object items, final Object position) {
        return item instanceof LocalesHeaderItem;
    }
}
