/*
 * Circle outline view. Each draw first strokes a full circle in a faded version of the stroke
 * color as a background ring, then draws an arc over it in the stroke color. The stroke color
 * starts as the accent from ThemeColors, and setColor_XxRhnUA replaces it. strokePaint and bounds
 * are reused across draws rather than created in onDraw.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vanniktech.meditationtimer.R;

import app.actions.ColorStateUtils;
import app.actions.ContextExtensionsKt;

import app.theme.ThemeColors;

import app.common.BarStyleFactory;

public final class CircleView extends View {
  public final Paint strokePaint;
  public final RectF bounds;

  public CircleView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    final Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(getResources().getDimension(R.dimen.circle_view_stroke_width));
    strokePaint = paint;

    bounds = new RectF();

    final ThemeColors themeColors = ViewThemes.find(this);

    if (themeColors != null) {
      ColorStateUtils.setPaintColor(strokePaint, themeColors.getAccentColor());
    }
  }

  @Override public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);

    // Insetting by half the stroke width keeps the whole stroke inside the view. For example, a
    // 100 px wide view with a 10 px stroke gives bounds from 5 to 95 and a radius of 45.
    bounds.set(0, 0, getWidth(), getHeight());

    final Paint paint = strokePaint;

    float strokeWidth = paint.getStrokeWidth();
    bounds.inset(strokeWidth / 2, strokeWidth / 2);

    final float cx = bounds.centerX();
    final float cy = bounds.centerY();
    final float radius = bounds.width() / 2;

    // Remember the color, the background circle is drawn in a faded variant of it
    final int color = paint.getColor();

    // The faded color comes from the bar style of the activity found through the context, not from
    // ThemeColors. It replaces the paint color only until the arc color is restored.
    final int bgColor = BarStyleFactory.get(getContext()).resolveBarStyle(ContextExtensionsKt.findActivity(getContext()))
        .fadedColor(paint.getColor());
    ColorStateUtils.setPaintColor(paint, bgColor);
    canvas.drawCircle(cx, cy, radius, paint);

    // Arc starts at the top with a sweep of 0 degrees
    int startAngle = -90;
    int sweep = 0;

    // Draw the arc in the original color
    paint.setColor(color);

    canvas.drawArc(bounds, startAngle, sweep, false, paint);
  }

  /**
   * Changes only the stroke paint; nothing here calls invalidate, so the new color appears on the
   * next draw.
   */
  public final void setColor_XxRhnUA(final int color) {
    ColorStateUtils.setPaintColor(strokePaint, color);
  }
}
