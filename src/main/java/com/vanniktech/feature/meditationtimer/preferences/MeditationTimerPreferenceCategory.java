package com.vanniktech.feature.meditationtimer.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.f_2;

import app.collections.DefaultConstructorMarker;
import app.collections.Intrinsics;

import com.vanniktech.feature.preferences.VanniktechPreferenceCategory;

public final class MeditationTimerPreferenceCategory extends VanniktechPreferenceCategory {
    /**
     * Kept because the child entries are created later in w, not in the constructor.
     */
    public final AttributeSet attributes;

    public MeditationTimerPreferenceCategory(Context context, AttributeSet attrs) {
        Intrinsics.e(context, "context");
        super(context, attrs);
        this.attributes = attrs;
        Q(w.getString(com.vanniktech.meditationtimer.R.string.meditation_timer_app_name));
    }

    @Override
    public final void w(f_2 preferenceManager) {
        super.w(preferenceManager);
        Context context = w;
        Intrinsics.d(context, "getContext(...)");
        AttributeSet attrs = attributes;
        // super.w runs first; all four children share this category's context and attributes.
        U(new MeditationTimerImportPreference(context, attrs));
        U(new MeditationTimerExportPreference(context, attrs));
        U(new MeditationTimerDeletePreference(context, attrs));
        U(new MeditationTimerTotalMeditationTimePreference(context, attrs));
    }

    public MeditationTimerPreferenceCategory(Context context) {
        Intrinsics.e(context, "context");
        this(context, null, 2, null);
    }

    /**
     * Bit 2 in defaults means attrs was omitted and is replaced by null; the one-argument
     * constructor passes 2.
     */
    public MeditationTimerPreferenceCategory(Context context, AttributeSet attrs, int defaults, DefaultConstructorMarker marker) {
        this(context, (defaults & 2) != 0 ? null : attrs);
    }
}
