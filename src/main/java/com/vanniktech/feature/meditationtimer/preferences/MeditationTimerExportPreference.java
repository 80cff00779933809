/*
 * Builds a settings row with the fixed key "CookieJarExport" and the export title, and hands
 * clicks to an ExportPreferenceHandler made from the context and this preference.
 */
package com.vanniktech.feature.meditationtimer.preferences;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import app.meditation.preferences.ExportPreferenceHandler;

import com.vanniktech.feature.preferences.VanniktechPreference;

public final class MeditationTimerExportPreference extends VanniktechPreference {
    public MeditationTimerExportPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setKey("CookieJarExport");
        // Nothing is stored under the key; the row acts only through its click listener.
        setPersistent(false);
        setTitle(context.getString(com.vanniktech.meditationtimer.R.string.meditation_timer_export));
        setOnPreferenceClickListener(new ExportPreferenceHandler(context, this));
    }
}
