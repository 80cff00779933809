/*
 * Colors a Material toolbar from the theme found for it at construction. The background comes from
 * toolbarPair, the title and navigation icon from toolbarOnColor, and the subtitle from its faded
 * variant, each resolved for the theme's night flag. With no theme found, the toolbar keeps its
 * XML and default styling.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class Toolbar extends MaterialToolbar {
  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);

    ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      int backgroundColor = themeColors.toolbarPair().color(themeColors.night);
      int titleColor = themeColors.toolbarOnColor.color(themeColors.night);
      int subTitleColor = themeColors.toolbarOnColorFaded.color(themeColors.night);
      int navigationIconColor = themeColors.toolbarOnColor.color(themeColors.night);
      this.setBackgroundColor(backgroundColor);
      this.setTitleTextColor(titleColor);
      this.setSubtitleTextColor(subTitleColor);
      this.setNavigationIconTint(navigationIconColor);
    }

  }
}
