package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

import core.Themes;

import androidx.preference.PreferenceViewHolder;

/**
 * Checkbox row that uses the same theme colors as the other Vanniktech preferences.
 */
public class VanniktechCheckboxPreference extends CheckBoxPreference {
  public VanniktechCheckboxPreference(final Context context) {
    this(context, null);
  }

  public VanniktechCheckboxPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setSingleLineTitle(false);
  }

  @Override
  public final void onBindViewHolder(final PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    // Runs after super.y, so the theme colors go on top of whatever super.y set.
    util.PreferenceUtils.applyColors(appinfo.AppInfo.get(getContext()).colorsFor(Themes.of(getContext())), holder);
  }
}
