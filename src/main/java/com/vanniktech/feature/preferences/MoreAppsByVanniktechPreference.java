package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.analytics2.DeveloperLinkListener;

import app.collections.f_2;

public final class MoreAppsByVanniktechPreference extends VanniktechPreference {
  public MoreAppsByVanniktechPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    O("preferenceMoreAppsByVanniktech");
    O = false;
    Q(context.getString(com.vanniktech.meditationtimer.R.string.preferences_more_apps_by_me));
    B = new DeveloperLinkListener(context);
  }

  public MoreAppsByVanniktechPreference(Context context) {
    this(context, null, 2, null);
  }

  /**
   * When bit 2 of mask is set, attrs is replaced by null. The one-argument constructor passes 2 to
   * take this path.
   */
  public MoreAppsByVanniktechPreference(Context context, AttributeSet attrs, int mask, f_2 marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
