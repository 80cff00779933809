package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

/**
 * Material toolbar that takes its colors from the theme colors once, in the constructor.
 */
public final class Toolbar extends MaterialToolbar {
  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);

    // If no theme colors are found, the XML and Material defaults stay in place.
    ThemeColors themeColors = BarStyleFactory.findThemeColors(this);
    if (themeColors != null) {
      int backgroundColor = themeColors.toolbarPair().resolve(themeColors.night);
      int titleColor = themeColors.toolbarOnColor.resolve(themeColors.night);
      int subTitleColor = themeColors.toolbarOnColorFaded.resolve(themeColors.night);
      int navigationIconColor = themeColors.toolbarOnColor.resolve(themeColors.night);
      this.setBackgroundColor(backgroundColor);
      this.setTitleTextColor(titleColor);
      this.setSubtitleTextColor(subTitleColor);
      this.setNavigationIconTint(navigationIconColor);
    }

  }
}
