/*
 * A preference category header that takes the same theme colors as the other preference rows. On
 * each bind it resolves the bar style for the current context and applies it to the view holder
 * after the default binding. onBindViewHolder is final, so subclasses cannot change this.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

import theme.ColorResolver;

import androidx.preference.PreferenceViewHolder;

public class VanniktechPreferenceCategory extends PreferenceCategory {
  public VanniktechPreferenceCategory(final Context context) {
    this(context, null);
  }

  public VanniktechPreferenceCategory(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onBindViewHolder(final PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    // Colors are looked up from AppInfo and Themes each time, after super.onBindViewHolder has
    // run.
    util.PreferenceUtils.applyColors(app.common.BarStyleFactory.get(getContext()).resolveBarStyle(new ColorResolver(getContext())), holder);
  }
}
