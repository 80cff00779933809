/*
 * Sets up a persistent checkbox keyed "preferenceIsOled" whose default value depends on the app's
 * package name, and attaches a change listener that receives the context and this preference.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.scheduler.SoundPickerFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OledPreference extends VanniktechCheckboxPreference {
  public OledPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setKey("preferenceIsOled");
    setPersistent(true);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.preference_oled));
    final String it = context.getPackageName();
    // The default value (mDefaultValue) is false for the flashcards and game utilities packages,
    // and true for any other package name.
    this.setDefaultValue(!Intrinsics.areEqual(it, "com.vanniktech.flashcards") && !Intrinsics.areEqual(it, "com.vanniktech.gameutilities"));
    // Registered as a change listener, not a click listener, so it runs when the checkbox value is
    // about to change.
    setOnPreferenceChangeListener(new SoundPickerFragment(context, this));
  }

  public OledPreference(Context context) {
    this(context, null, 2, null);
  }

  public OledPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
