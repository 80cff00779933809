package com.vanniktech.feature.meditationtimer.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.collections.Intrinsics;
import app.meditation.preferences.ExportPreferenceHandler;

import com.vanniktech.feature.preferences.VanniktechPreference;

public final class MeditationTimerExportPreference extends VanniktechPreference {
    /**
     * Export entry with a fixed key distinct from the import entry's, a localized title, and an
     * ExportPreferenceHandler that receives this preference.
     */
    public MeditationTimerExportPreference(Context context, AttributeSet attrs) {
        Intrinsics.e(context, "context");
        super(context, attrs);
        O("CookieJarExport");
        O = false;
        Q(context.getString(com.vanniktech.meditationtimer.R.string.meditation_timer_export));
        B = new ExportPreferenceHandler(context, this);
    }
}
