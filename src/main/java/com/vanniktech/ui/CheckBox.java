/*
 * Material check box that, when ThemeColors are found for it, passes itself and those colors to
 * ib0.j; otherwise it keeps its default style.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.internal.ads.ib0;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBox extends MaterialCheckBox {
  public CheckBox(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final ThemeColors themeColors = ViewThemes.find(this);

    if (themeColors != null) {
      ib0.j(this, themeColors);
    }
  }
}
