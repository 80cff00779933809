package com.vanniktech.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.actions.HostActivity;
import app.common.BarStyleFactory;
import app.theme.ThemeColors;

/**
 * Finds the theme colours the widgets of this package colour themselves with: those of the
 * HostActivity the view lives in. There are none (null) while the view is drawn by a layout
 * preview, when it lives outside a HostActivity, or when the application provides no app
 * component; the widgets then keep the colours of their style.
 */
public final class ViewThemes {
    private ViewThemes() {
    }

    public static ThemeColors find(View view) {
        if (view.isInEditMode()) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof HostActivity)) {
            return null;
        }
        HostActivity activity = (HostActivity) context;
        if (activity.getApplicationContext().getSystemService(BarStyleFactory.SERVICE_NAME) == null) {
            return null;
        }
        return BarStyleFactory.get(activity).resolveBarStyle(activity);
    }
}
