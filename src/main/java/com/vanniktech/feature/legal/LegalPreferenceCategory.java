package com.vanniktech.feature.legal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.f_2;

import com.vanniktech.feature.legal.privacypolicy.PrivacyPolicyPreference;
import com.vanniktech.feature.legal.termsandconditions.TermsAndConditionsPreference;
import com.vanniktech.feature.preferences.VanniktechPreferenceCategory;
import com.vanniktech.meditationtimer.R;

/**
 * Groups the legal entries under one titled category. The attribute set is kept so the child
 * preferences get the same one this category was built with.
 */
public final class LegalPreferenceCategory extends VanniktechPreferenceCategory {
  public final AttributeSet attributeSet;

  public LegalPreferenceCategory(final Context context) {
    this(context, null);
  }

  public LegalPreferenceCategory(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    // Null when the one-argument constructor is used.
    this.attributeSet = attributeSet;

    // Category title.
    Q(w.getString(R.string.feature_legal_preference_about_title));
  }

  @Override public void w(final f_2 holder) {
    super.w(holder);

    // Adds the privacy policy and terms and conditions entries.
    final Context context = w;
    // Both entries are built from this category's context and stored attribute set.
    U(new PrivacyPolicyPreference(context, attributeSet));
    U(new TermsAndConditionsPreference(context, attributeSet));
  }
}
