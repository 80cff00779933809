/*
 * Creates the terms and conditions entry of the legal category: a preference with a fixed key and
 * title whose clicks go to an ActionHandler built with the context.
 */
package com.vanniktech.feature.legal.termsandconditions;

import app.action.ActionHandler;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.meditationtimer.R;

public final class TermsAndConditionsPreference extends VanniktechPreference {
  public TermsAndConditionsPreference(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    setKey("preferenceTermsAndConditions");
    // Acts only as a click target, so no value is stored under its key.
    setPersistent(false);
    setTitle(context.getString(R.string.feature_legal_preference_about_terms_and_conditions));
    setOnPreferenceClickListener(new ActionHandler(5, context));
  }
}
