/*
 * Filled circle view. Its color first comes from the first attribute of ThemeAttrs.primaryAttrs in
 * the XML, defaulting to transparent, and setColor_XxRhnUA can change it later.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.actions.ColorStateUtils;

import app.common.ThemeAttrs;

public final class DotView extends View {
  public final Paint paint;

  public DotView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    this.paint = paint;

    // Index 0 refers to the first entry of primaryAttrs. Recycling in finally releases the
    // TypedArray even if reading the color throws.
    final TypedArray array = context.obtainStyledAttributes(attrs, ThemeAttrs.primaryAttrs);

    try {
      this.paint.setColor(array.getColor(0, Color.TRANSPARENT));
    } finally {
      array.recycle();
    }
  }

  @Override public final void draw(final Canvas canvas) {
    super.draw(canvas);
    final float cx = getWidth() / 2f;
    final float cy = getHeight() / 2f;
    // The radius is half the shorter side, so the dot always fits; a 40x20 px view gives a center
    // of 20,10 and a radius of 10.
    final float radius = Math.min(cy, cx);
    canvas.drawCircle(cx, cy, radius, paint);
  }

  public final void setColor_XxRhnUA(final int color) {
    ColorStateUtils.setPaintColor(paint, color);
    postInvalidate();
  }
}
