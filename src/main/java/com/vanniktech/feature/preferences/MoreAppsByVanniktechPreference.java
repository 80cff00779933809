/*
 * Sets up a non-persistent preference keyed "preferenceMoreAppsByVanniktech" whose click is
 * handled by a listener built from the context. The shorter constructors end in the main one,
 * passing null attrs when none is given.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import i7.a_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MoreAppsByVanniktechPreference extends VanniktechPreference {
  public MoreAppsByVanniktechPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setKey("preferenceMoreAppsByVanniktech");
    setPersistent(false);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.preferences_more_apps_by_me));
    setOnPreferenceClickListener(new a_2(context));
  }

  public MoreAppsByVanniktechPreference(Context context) {
    this(context, null, 2, null);
  }

  public MoreAppsByVanniktechPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
