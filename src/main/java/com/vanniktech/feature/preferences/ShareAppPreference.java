/*
 * Sets up a non-persistent preference keyed "preferenceShareTheApp" whose click is handled by
 * ShareAppClickListener built from the context. The shorter constructors end in the main one,
 * passing null attrs when none is given.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.share.ShareAppClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareAppPreference extends VanniktechPreference {
  public ShareAppPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setKey("preferenceShareTheApp");
    setPersistent(false);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.preferences_about_share_app));
    setOnPreferenceClickListener(new ShareAppClickListener(context));
  }

  public ShareAppPreference(Context context) {
    this(context, null, 2, null);
  }

  public ShareAppPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
