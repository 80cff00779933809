/*
 * Draws a filled, anti-aliased circle in the paint's color, centered in the view, and redraws
 * whenever the color is changed.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.actions.ColorStateUtils;

public final class ColorView extends View {
  public ColorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // paint is already assigned here, since field initializers run right after super() and before
    // the rest of the constructor body.
    this.paint.setAntiAlias(true);
  }

  public final Paint paint = new Paint();

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    float r = getWidth() / 2.0F;
    float b = getHeight() / 2.0F;
    // The radius is the smaller half-dimension so the circle fits the bounds: a 100 x 60 view gets
    // center (50, 30) and radius 30.
    canvas.drawCircle(r, b, Math.min(b, r), paint);
  }

  public final void setColor_XxRhnUA(int color) {
    ColorStateUtils.setPaintColor(paint, color);
    // Schedules a redraw so draw() paints with the new color.
    invalidate();
  }
}
