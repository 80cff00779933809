/*
 * Draws a filled circle and a ring around it that pulses in and out. The constructor reads the
 * inset from the styled attributes and takes both paint colors from the theme's accent. Attaching
 * to a window starts an endless animator over the range 0 to -2 × inset, and detaching stops and
 * drops it. onDraw sizes the ring from the public pulseOffset field.
 */
package com.vanniktech.feature.meditationtimer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.actions.ContextExtensionsKt;
import app.meditation.ThemeAttributes;
import app.meditation.PulsingCircleUpdateListener;
import app.theme.ThemeColor;
import app.theme.ThemeColors;

public final class MeditationTimerPulsingCircleView extends View {
  public static final int DEFAULT = 0;

  public final Paint fillPaint;
  public final Paint ringPaint;

  public final int inset;

  public ValueAnimator animator;
  public int pulseOffset;

  public MeditationTimerPulsingCircleView(final Context context, final AttributeSet attr) {
    super(context, attr);

    final Paint fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    this.fillPaint = fillPaint;

    final Paint ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    this.ringPaint = ringPaint;

    final TypedArray attributes = context.obtainStyledAttributes(attr, ThemeAttributes.attributes);
    try {
      // Index 0 of ThemeAttributes.attributes. Without that attribute the inset is 0, so the
      // animator runs from 0 to 0.
      inset = attributes.getDimensionPixelSize(0, 0);

      final ThemeColors colors =
          MeditationTimerSoundKt.getAppComponent(context).resolveBarStyle(ContextExtensionsKt.findActivity(context));
      final int accent = colors.getAccentColor();
      fillPaint.setColor(new ThemeColor(accent, accent).withAlpha(0.75f).color(colors.night));
      ringPaint.setColor(colors.fadedColor(accent));
    } finally {
      // Placed in finally so the TypedArray is recycled even when resolving the colors throws.
      attributes.recycle();
    }
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Cancels an animator left over from an earlier attach so that two animators never run for
    // this view.
    if (animator != null) animator.cancel();

    // Pulses the outer ring in and out forever.
    final ValueAnimator animator = ValueAnimator.ofInt(0, -inset * 2);
    animator.setDuration(4_000L);
    animator.setRepeatMode(ValueAnimator.REVERSE);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(new PulsingCircleUpdateListener(this));
    animator.start();
    this.animator = animator;
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (animator != null) { animator.removeAllUpdateListeners(); animator.cancel(); }
    animator = null;
  }

  @Override public void onDraw(final Canvas canvas) {
    final int minSize = Math.min(getWidth(), getHeight());
    final float cx = getWidth() / 2f;
    final float cy = getHeight() / 2f;

    // For a 200 × 300 view with an inset of 20, the fill radius is (200 - 40) / 2 = 80. The ring
    // radius is 100 when pulseOffset is 0 and 60 when it is -40. Both paints keep the default fill
    // style, so the ring circle is painted over the fill.
    final float radius = (minSize - inset * 2) / 2f;
    canvas.drawCircle(cx, cy, radius, fillPaint);
    canvas.drawCircle(cx, cy, radius + pulseOffset + inset, ringPaint);
  }
}
