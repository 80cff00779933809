/*
 * Draws a rounded bar whose filled part covers the fraction of the width given by fraction, then
 * the full-width rounded shape on top of it. outlinePaint is copied from fillPaint after its
 * setup, so both share anti-aliasing, round joins and the fill style.
 */
package com.vanniktech.feature.meditationtimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class RoundColorView extends View {
  public static final int DEFAULT = 0;

  public final RectF bounds;
  public final Paint fillPaint;
  public final Paint outlinePaint;
  public float fraction;

  public RoundColorView(final Context context, final AttributeSet attr) {
    super(context, attr);

    final Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStrokeJoin(Paint.Join.ROUND);

    paint.setStyle(Paint.Style.FILL);
    this.fillPaint = paint;

    this.outlinePaint = new Paint(paint);

    this.bounds = new RectF();
  }

  @Override public void draw(final Canvas canvas) {
    super.draw(canvas);

    // Using half the height as the corner radius gives fully round ends. For a 200 × 20 view with
    // fraction 0.25, the filled shape spans 0 to 50 px with a radius of 10.
    final float radius = getHeight() / 2f;

    // Filled part proportional to the fraction, then the full outline.
    final RectF bounds = this.bounds;
    bounds.set(0f, 0f, getWidth() * fraction, getHeight());
    canvas.drawRoundRect(bounds, radius, radius, fillPaint);

    bounds.set(0f, 0f, getWidth(), getHeight());
    canvas.drawRoundRect(bounds, radius, radius, outlinePaint);
  }
}
