/*
 * Inflates the view for the footer row. The list delegate calls invoke with the parent ViewGroup
 * and a layout id. The id is unboxed from its Number and handed with the parent to
 * ViewUtils.inflateView, whose View is returned.
 */
package com.vanniktech.feature.languages;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.calendar.ViewUtils;

public final class FooterFactory extends Lambda implements Function2 {
    public static final FooterFactory INSTANCE = new FooterFactory(2);

    public FooterFactory(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object parent, final Object viewType) {
        final ViewGroup group = (ViewGroup) parent;

        final View view = ViewUtils.inflateView(group, "parent", ((Number) viewType).intValue(), group, false);
        return view;
    }
}
