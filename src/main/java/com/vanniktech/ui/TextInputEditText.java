/*
 * Material text input edit text that gets the same tintEditText coloring as EditText, from the
 * accent, neutral and surface theme colors. It is left unchanged when no theme colors are found.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.TextColorizer;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {
  public TextInputEditText(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int primaryColor = themeColors.getAccentColor();
      final int dividerColor = themeColors.getNeutralColor();
      final int secondaryColor = themeColors.getSurfaceColor();
      TextColorizer.tintEditText(this, primaryColor, dividerColor, secondaryColor);
    }
  }
}
