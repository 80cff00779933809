/*
 * Text button built on the outlined material style. Text and icon share an accent list that fades
 * when disabled, the stroke is made transparent and the ripple uses the divider color.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.vanniktech.meditationtimer.R;

import app.actions.ColorStateUtils;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class TextButton extends MaterialButton {
  public TextButton(final Context context, final AttributeSet attrs) {
    super(context, attrs, R.attr.materialButtonOutlinedStyle);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int foregroundColor = themeColors.getAccentColor();
      final int foregroundColorDisabled = themeColors.fadedColor(foregroundColor);
      final int dividerColor = themeColors.getDividerColor();
      final ColorStateList primaryColorList = ColorStateUtils.colorStateList(android.R.attr.state_enabled, foregroundColor, foregroundColorDisabled);

      setTextColor(primaryColorList);
      setIconTint(primaryColorList);
      // A transparent stroke hides the outline that materialButtonOutlinedStyle draws, leaving
      // only the text and icon visible.
      setStrokeColor(ColorStateUtils.solidColorStateList(Color.TRANSPARENT));
      setForegroundTintList(null);
      setRippleColor(ColorStateUtils.solidColorStateList(dividerColor));
    }
  }
}
