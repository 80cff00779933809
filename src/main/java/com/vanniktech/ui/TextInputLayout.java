package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import actions.ColorChannel;
import actions.ColorStateLists;
import actions.IconStyle;

import app.theme.ThemeColor;
import app.theme.ThemeColors;

import app.common.BarStyleFactory;

import kotlin.ranges.IntRange;

/**
 * Material text input that takes its colors from the theme colors once, in the constructor, so
 * later theme changes are not applied.
 */
public final class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // If no theme colors are found, nothing is overridden and the Material defaults stay.
    ThemeColors themeColors = BarStyleFactory.findThemeColors(this);
    if (themeColors != null) {
      int accentColor = themeColors.getAccentColor();
      int neutralColor = themeColors.getNeutralColor();
      ThemeColor.Companion themeCompanion = ThemeColor.Companion;
      IntRange channelRange = ColorChannel.RANGE;
      // The long literal is narrowed to int, which keeps its low 32 bits as an ARGB color.
      int errorBaseColor = (int) 4294198070L;
      IconStyle.Companion iconStyleCompanion = IconStyle.Companion;
      themeCompanion.getClass();
      ThemeColor themeColor = new ThemeColor(errorBaseColor, errorBaseColor);
      boolean isNight2 = themeColors.night;
      int errorColor = themeColor.resolve(isNight2);
      themeCompanion.getClass();
      themeColor = new ThemeColor(accentColor, accentColor);
      isNight2 = themeColors.night;
      // Accent at 25% alpha, used as the second color of the box stroke state list.
      int focusedColor = themeColor.withAlpha(0.25F).resolve(isNight2);
      this.setCounterOverflowTextColor(ColorStateLists.of(neutralColor));
      this.setCounterTextColor(ColorStateLists.of(neutralColor));
      this.setDefaultHintTextColor(ColorStateLists.of(neutralColor));
      this.setHintTextColor(ColorStateLists.of(neutralColor));
      this.setPlaceholderTextColor(ColorStateLists.of(neutralColor));
      this.setEndIconTintList(ColorStateLists.of(neutralColor));
      this.setHelperTextColor(ColorStateLists.of(neutralColor));
      this.setPrefixTextColor(ColorStateLists.of(neutralColor));
      this.setStartIconTintList(ColorStateLists.of(neutralColor));
      this.setSuffixTextColor(ColorStateLists.of(neutralColor));
      this.setErrorIconTintList(ColorStateLists.of(errorColor));
      this.setBoxStrokeErrorColor(ColorStateLists.of(errorColor));
      // The box stroke switches between accent and faded accent by one view state. Errors use
      // errorColor instead.
      this.setBoxStrokeColorStateList(ColorStateLists.forState(16842908, accentColor, focusedColor));
    }

  }
}
