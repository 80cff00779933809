/*
 * Text view whose compound drawables are tinted with the accent from ThemeColors. The tint is
 * applied once in the constructor, and when no theme colors are found the drawables keep their own
 * colors.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.ColorStateUtils;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

import androidx.appcompat.widget.AppCompatTextView;

public final class IconView extends AppCompatTextView {
  public IconView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int primaryColor = themeColors.getAccentColor();
      ColorStateUtils.tintCompoundDrawables(this, primaryColor);
    }
  }
}
