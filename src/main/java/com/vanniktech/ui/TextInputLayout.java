/*
 * Tints a Material text input layout from the theme found for it when it is built. ViewThemes.find
 * supplies the ThemeColors. Counter, hint, helper, prefix, suffix and placeholder text and the
 * start and end icons take the neutral color. The error icon and error stroke take a fixed error
 * color, and the box stroke takes a state list built from the accent color and a faded copy of it.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.ColorStateUtils;

import app.theme.ThemeColor;
import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // With no theme found, the whole block is skipped and the Material styling from XML and
    // defaults stays as it is.
    ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      int accentColor = themeColors.getAccentColor();
      int neutralColor = themeColors.getNeutralColor();
      ThemeColor.Companion themeCompanion = ThemeColor.Companion;
      // The long literal is narrowed to int, which keeps its low 32 bits as the color value.
      int errorBaseColor = (int) 4294198070L;
      themeCompanion.getClass();
      ThemeColor themeColor = new ThemeColor(errorBaseColor, errorBaseColor);
      boolean isNight2 = themeColors.night;
      int errorColor = themeColor.color(isNight2);
      themeCompanion.getClass();
      themeColor = new ThemeColor(accentColor, accentColor);
      isNight2 = themeColors.night;
      // The accent with alpha 0.25, resolved for the theme's night flag, is passed after the
      // accent into the stroke state list.
      int focusedColor = themeColor.withAlpha(0.25F).color(isNight2);
      // Each of these slots gets a list from solidColorStateList.
      this.setCounterOverflowTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setCounterTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setDefaultHintTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setHintTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setPlaceholderTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setEndIconTintList(ColorStateUtils.solidColorStateList(neutralColor));
      this.setHelperTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setPrefixTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setStartIconTintList(ColorStateUtils.solidColorStateList(neutralColor));
      this.setSuffixTextColor(ColorStateUtils.solidColorStateList(neutralColor));
      this.setErrorIconTintList(ColorStateUtils.solidColorStateList(errorColor));
      this.setBoxStrokeErrorColor(ColorStateUtils.solidColorStateList(errorColor));
      this.setBoxStrokeColorStateList(ColorStateUtils.colorStateList(16842908, accentColor, focusedColor));
    }

  }
}
