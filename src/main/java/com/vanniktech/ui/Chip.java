/*
 * Material chip whose text, icons, ripple and background follow ThemeColors and switch colors on
 * the selected state. Nothing is changed when no theme colors are found.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.actions.ColorStateUtils;

import app.theme.ThemeColor;
import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class Chip extends com.google.android.material.chip.Chip {
  public Chip(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final ThemeColors themeColors = ViewThemes.find(this);

    if (themeColors != null) {
      // The unselected background is a fixed ThemeColor pair, resolved for day or night through
      // themeColors.night.
      final int backgroundColor = new ThemeColor(522399540, (int) 4279769112L).color(themeColors.night);
      final int accentColor = themeColors.getAccentColor();
      final int neutralColor = themeColors.getNeutralColor();
      final int colorOnAccentContainer = themeColors.accentPair().color(themeColors.night);
      final int rippleColor = themeColors.getDividerColor();

      // Text and both icons share one list built on state_selected from the on-accent and neutral
      // colors, so a selected chip's text contrasts with its accent background.
      final ColorStateList onBackgroundColorList = ColorStateUtils.colorStateList(android.R.attr.state_selected, colorOnAccentContainer, neutralColor);

      setCloseIconTint(onBackgroundColorList);
      setChipIconTint(onBackgroundColorList);
      setTextColor(onBackgroundColorList);

      setRippleColor(ColorStateUtils.solidColorStateList(rippleColor));

      // The background list uses the same selected state, with the accent when selected and the
      // fixed background color otherwise.
      final ColorStateList backgroundColorList = ColorStateUtils.colorStateList(android.R.attr.state_selected, accentColor, backgroundColor);
      setChipBackgroundColor(backgroundColorList);
    }
  }
}
