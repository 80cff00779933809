/*
 * A non-persistent row under a fixed key, titled from the rate-app string resource. A tap is
 * handled by a PreferenceClickHandler built with the context and the number 1.
 */
package com.vanniktech.feature.rating;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;

import app.meditation.preferences.PreferenceClickHandler;

public final class RateAppPreference extends VanniktechPreference {
  public RateAppPreference(final Context context) {
    this(context, null);
  }

  public RateAppPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setKey("preferenceRateApp");
    setPersistent(false);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.feature_rating_rate_app));

    setOnPreferenceClickListener(new PreferenceClickHandler(context, 1));
  }
}
