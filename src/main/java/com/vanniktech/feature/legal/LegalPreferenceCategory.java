/*
 * Builds a preference group titled with the about string and holds two entries, one for the
 * privacy policy and one for terms and conditions. The constructor sets only the title. The two
 * child preferences are created when the group is attached to a preference hierarchy, and each
 * reuses the attribute set the group was built with.
 */
package com.vanniktech.feature.legal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceManager;

import com.vanniktech.feature.legal.privacypolicy.PrivacyPolicyPreference;
import com.vanniktech.feature.legal.termsandconditions.TermsAndConditionsPreference;
import com.vanniktech.feature.preferences.VanniktechPreferenceCategory;
import com.vanniktech.meditationtimer.R;

public final class LegalPreferenceCategory extends VanniktechPreferenceCategory {
  /**
   * Kept so that the children created in onAttachedToHierarchy get the same attributes as this
   * category.
   */
  public final AttributeSet attributeSet;

  public LegalPreferenceCategory(final Context context) {
    this(context, null);
  }

  public LegalPreferenceCategory(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    this.attributeSet = attributeSet;

    // Category title.
    setTitle(getContext().getString(R.string.feature_legal_preference_about_title));
  }

  @Override public void onAttachedToHierarchy(final PreferenceManager holder) {
    super.onAttachedToHierarchy(holder);

    // Adds the privacy policy and terms and conditions entries.
    final Context context = getContext();
    addPreference(new PrivacyPolicyPreference(context, attributeSet));
    addPreference(new TermsAndConditionsPreference(context, attributeSet));
  }
}
