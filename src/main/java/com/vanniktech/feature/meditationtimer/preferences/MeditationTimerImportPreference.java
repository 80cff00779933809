/*
 * Builds a settings row with the fixed key "CookieJarImport" and the import title, and hands
 * clicks to a PreferenceClickHandler made from the context and 0.
 */
package com.vanniktech.feature.meditationtimer.preferences;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import app.meditation.preferences.PreferenceClickHandler;

import com.vanniktech.feature.preferences.VanniktechPreference;

public final class MeditationTimerImportPreference extends VanniktechPreference {
    public MeditationTimerImportPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setKey("CookieJarImport");
        // Nothing is stored under the key; the row acts only through its click listener.
        setPersistent(false);
        setTitle(context.getString(com.vanniktech.meditationtimer.R.string.meditation_timer_import));
        setOnPreferenceClickListener(new PreferenceClickHandler(context, 0));
    }
}
