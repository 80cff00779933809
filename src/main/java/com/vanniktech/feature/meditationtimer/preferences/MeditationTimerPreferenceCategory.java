/*
 * Groups the meditation timer's settings under a category titled with the app name and fills the
 * category once it is attached. The constructor only keeps the attribute set and sets the title,
 * and onAttachedToHierarchy then creates the import, export, delete and total-meditation-time rows
 * in that order.
 */
package com.vanniktech.feature.meditationtimer.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.vanniktech.feature.preferences.VanniktechPreferenceCategory;

public final class MeditationTimerPreferenceCategory extends VanniktechPreferenceCategory {
    /**
     * Kept from the constructor because the child rows are made later, at attach time, and need
     * the same attributes.
     */
    public final AttributeSet attributes;

    public MeditationTimerPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.attributes = attrs;
        setTitle(getContext().getString(com.vanniktech.meditationtimer.R.string.meditation_timer_app_name));
    }

    @Override
    public final void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AttributeSet attrs = attributes;
        // super.onAttachedToHierarchy runs first; all four children share this category's context
        // and attributes.
        addPreference(new MeditationTimerImportPreference(context, attrs));
        addPreference(new MeditationTimerExportPreference(context, attrs));
        addPreference(new MeditationTimerDeletePreference(context, attrs));
        addPreference(new MeditationTimerTotalMeditationTimePreference(context, attrs));
    }

    public MeditationTimerPreferenceCategory(Context context) {
        // Bit 2 in the mask marks attrs as not given, so this delegates with a null attribute set.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MeditationTimerPreferenceCategory(Context context, AttributeSet attrs, int defaults, DefaultConstructorMarker marker) {
        // With defaults 2 the expression yields null whatever attrs holds; with bit 2 clear, attrs
        // passes through unchanged.
        this(context, (defaults & 2) != 0 ? null : attrs);
    }
}
