/*
 * Material button styled from the ThemeColors found for the view: an accent background with
 * contrasting text and icon, all of which fade when disabled. When no theme colors are found, the
 * default button style stays.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.vanniktech.meditationtimer.R;

import app.actions.ColorStateUtils;
import app.actions.ColorUtils;

import app.theme.ThemeColors;

import androidx.core.view.ViewCompat;

import app.common.BarStyleFactory;

public final class Button extends MaterialButton {
  public Button(final Context context, final AttributeSet attrs) {
    super(context, attrs, R.attr.materialButtonStyle);
    final ThemeColors themeColors = ViewThemes.find(this);

    if (themeColors != null) {
      final int accentColor = themeColors.getAccentColor();
      final int accentColorDisabled = themeColors.fadedColor(accentColor);
      final int onAccentColor = themeColors.accentPair().color(themeColors.night);
      // Disabled text takes the accent's contrast color at 0.6 alpha, while enabled text takes the
      // accentPair color for the current night mode.
      final int onAccentColorDisabled = ColorUtils.withAlpha(themeColors.getContrastColor(accentColor), 0.6f);
      final int dividerColor = themeColors.getDividerColor();

      // The list is keyed on state_enabled and built from the full accent and its faded variant.
      final ColorStateList backgroundTintList = ColorStateUtils.colorStateList(android.R.attr.state_enabled, accentColor, accentColorDisabled);
      ViewCompat.setBackgroundTintList(this, backgroundTintList);

      final ColorStateList onAccentColorTintList = ColorStateUtils.colorStateList(android.R.attr.state_enabled, onAccentColor, onAccentColorDisabled);
      setTextColor(onAccentColorTintList);
      setIconTint(onAccentColorTintList);
      // The ripple is a single divider color for every state.
      setRippleColor(ColorStateUtils.solidColorStateList(dividerColor));
    }
  }
}
