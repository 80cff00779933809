/*
 * Material text view tinted through TextColorizer.tintTextView with the accent, the surface color
 * and a faded version of the surface color.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.TextColorizer;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ThemeColor;
import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class SecondaryTextView extends MaterialTextView {
  public SecondaryTextView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int primaryColor = themeColors.getSurfaceColor();
      final int secondaryColor = themeColors.getAccentColor();
      // Day and night both use the surface color, which withAlpha(0.25f) then fades.
      final int dividerColor = new ThemeColor(primaryColor, primaryColor).withAlpha(0.25f).color(themeColors.night);
      // The arguments go in the order accent, surface, faded surface; the local names do not
      // follow that order.
      TextColorizer.tintTextView(this, secondaryColor, primaryColor, dividerColor);
    }
  }
}
