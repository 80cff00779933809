/*
 * Creates the privacy policy entry of the legal category: a preference with a fixed key and title
 * whose clicks are handled by a PrivacyPolicyClickListener.
 */
package com.vanniktech.feature.legal.privacypolicy;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.meditationtimer.R;

import listeners.PrivacyPolicyClickListener;

public final class PrivacyPolicyPreference extends VanniktechPreference {
  public PrivacyPolicyPreference(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    setKey("preferencePrivacyPolicy");
    // Not persisted, so tapping the entry never writes a value under its key.
    setPersistent(false);
    setTitle(context.getString(R.string.feature_legal_preference_about_privacy_policy));
    setOnPreferenceClickListener(new PrivacyPolicyClickListener(context));
  }
}
