/*
 * Platform progress bar whose indeterminate drawable is tinted with a single accent color from
 * ThemeColors. The determinate progress tint is not changed here.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.ColorStateUtils;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class ProgressBar extends android.widget.ProgressBar {
  public ProgressBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int primaryColor = themeColors.getAccentColor();
      setIndeterminateTintList(ColorStateUtils.solidColorStateList(primaryColor));
    }
  }
}
