/*
 * Outlined material button whose text, icon and stroke share one accent list that fades when
 * disabled, with a divider-colored ripple. The default outlined style stays when no ThemeColors
 * are found.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.vanniktech.meditationtimer.R;

import app.actions.ColorStateUtils;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class OutlineButton extends MaterialButton {
  public OutlineButton(final Context context, final AttributeSet attrs) {
    super(context, attrs, R.attr.materialButtonOutlinedStyle);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int accentColor = themeColors.getAccentColor();
      final int accentColorDisabled = themeColors.fadedColor(accentColor);
      final int dividerColor = themeColors.getDividerColor();

      final ColorStateList primaryColorList = ColorStateUtils.colorStateList(android.R.attr.state_enabled, accentColor, accentColorDisabled);

      setTextColor(primaryColorList);
      setIconTint(primaryColorList);
      // Using the same list for the stroke makes the outline fade together with the text when the
      // button is disabled.
      setStrokeColor(primaryColorList);
      setForegroundTintList(null);
      setRippleColor(ColorStateUtils.solidColorStateList(dividerColor));
    }
  }
}
