/*
 * Thin divider view. When theme colors are found, it is colored from a fixed day and night
 * ThemeColor pair, and it is always measured with the divider_height dimension as its height.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vanniktech.meditationtimer.R;

import app.theme.ThemeColor;
import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class Divider extends View {
  public Divider(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int dividerColor = new ThemeColor((int) 4292664540L, (int) 4283782485L).color(themeColors.night);
      setBackgroundColor(dividerColor);
    }
  }

  @Override public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The height ignores both heightMeasureSpec and the layout params; only the dimension resource
    // decides it.
    final int border = getResources().getDimensionPixelSize(R.dimen.divider_height);
    setMeasuredDimension(widthMeasureSpec, border);
  }
}
