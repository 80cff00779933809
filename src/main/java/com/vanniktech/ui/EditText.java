/*
 * AppCompat edit text tinted through TextColorizer.tintEditText with the accent, neutral and
 * surface colors from ThemeColors. Without theme colors it keeps its default look.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.TextColorizer;

import androidx.appcompat.widget.AppCompatEditText;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class EditText extends AppCompatEditText {
  public EditText(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      // The local names do not match the getters. What reaches tintEditText is accent, then
      // neutral, then surface.
      final int primaryColor = themeColors.getAccentColor();
      final int dividerColor = themeColors.getNeutralColor();
      final int secondaryColor = themeColors.getSurfaceColor();
      TextColorizer.tintEditText(this, primaryColor, dividerColor, secondaryColor);
    }
  }
}
