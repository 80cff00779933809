/*
 * Color swatch view that draws a filled circle in the chosen color with a thin neutral outline.
 * The circle is centered, and its radius is one third of the view's height.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.actions.ColorStateUtils;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class ColorPreviewView extends View {
  public final Paint strokePaint;
  public final Paint fillPaint;
  public final RectF bounds;

  public ColorPreviewView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    // The value 4 is in pixels and is not scaled for screen density.
    paint.setStrokeWidth(4);
    strokePaint = paint;

    final Paint fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint = fillPaint;

    bounds = new RectF();

    final ThemeColors themeColors = ViewThemes.find(this);

    if (themeColors != null) {
      ColorStateUtils.setPaintColor(strokePaint, themeColors.getNeutralColor());
    }
  }

  @Override public final void draw(final Canvas canvas) {
    super.draw(canvas);

    bounds.set(0, 0, getWidth(), getHeight());

    // The radius depends only on height; a 90 px tall view gives a radius of 30, so the circle
    // spans two thirds of the height. Fill is drawn before stroke so the outline stays on top.
    final float radius = getHeight() / 3f;
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
  }

  /**
   * postInvalidate allows the color to be set from any thread and schedules a redraw.
   */
  public final void setColor_XxRhnUA(final int color) {
    ColorStateUtils.setPaintColor(fillPaint, color);
    postInvalidate();
  }
}
