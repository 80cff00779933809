/*
 * Text view whose compound drawables are tinted once in the constructor with the neutral color
 * from ThemeColors, unlike IconView, which uses the accent.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.ColorStateUtils;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextIconView extends AppCompatTextView {
  public TextIconView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int accentColor = themeColors.getNeutralColor();
      ColorStateUtils.tintCompoundDrawables(this, accentColor);
    }
  }
}
