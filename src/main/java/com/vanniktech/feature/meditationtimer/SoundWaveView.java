/*
 * Draws a row of vertical rounded bars whose heights, given as fractions of the view height,
 * animate toward new values. setPercentages sets the paint color from the alpha argument and
 * replaces waveState with a WaveState that goes from the previous targets to the new ones. Each
 * onDraw then advances that state's frame by one, up to 10, and posts a runnable 30 ms later while
 * frames remain.
 */
package com.vanniktech.feature.meditationtimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.actions.ColorUtils;
import app.actions.ColorStateUtils;

import app.ui.ViewRunnable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SoundWaveView extends View {
  public final Paint wavePaint;
  public WaveState waveState;
  public boolean animating;

  public SoundWaveView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);

    final Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(ColorUtils.DEFAULT_COLOR);
    wavePaint = paint;
    animating = true;
  }

  public void setPercentages(final int alpha, final List<Float> percentages) {
    animating = true;
    ColorStateUtils.setPaintColor(wavePaint, alpha);
    // The new state starts from the old targets, not from wherever a still-running transition had
    // reached.
    waveState = new WaveState(percentages, waveState);
    invalidate();
  }

  @Override protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);

    if (animating) {
      final WaveState waveState = this.waveState;
      if (waveState != null) {
        // The pre-increment stores the new frame in the state, so frames 1 through 10 each reach
        // draw. min holds the interpolation at 10 if further draws occur.
        waveState.draw(this, canvas, wavePaint, Math.min(++waveState.frame, 10));
        // Schedules the next frame until the transition is complete.
        if (waveState.frame < 10) postDelayed(new ViewRunnable(3, this), 30L);
      }
    } else {
      final WaveState waveState = this.waveState;
      if (waveState != null) waveState.draw(this, canvas, wavePaint, 10);
    }
  }

  // MARK -> Nested Types

  public static final class WaveState {
    public final List<Float> current;
    public final List<Float> targets;
    public final Path path;
    public final RectF rect;
    public final Rect bounds;
    public int frame;

    public WaveState(final List<Float> new_, final WaveState prev) {
      this.targets = new_;
      if (prev != null && prev.targets != null) {
        this.current = prev.targets;
      } else {
        // Without a previous state every bar starts at zero.
        final List<Float> zeros = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(new_, 10));
        for (final Float ignored : new_) {
          zeros.add(0f);
        }
        this.current = zeros;
      }
      this.path = new Path();
      this.rect = new RectF();
      this.bounds = new Rect();

      // Fails when the bar count changes between two setPercentages calls, because the previous
      // targets then differ in size from the new list.
      if (!(current.size() == targets.size())) throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public void draw(
        final View view,
        final Canvas canvas,
        final Paint paint,
        final int frame
    ) {
      final Rect bounds = this.bounds;
      bounds.set(0, 0, view.getWidth(), view.getHeight());

      // n bars with n - 1 equal gaps fill the width. For 190 px and 10 bars, each bar and gap is
      // 190 / 19 = 10 px wide, left steps by 20, and the last bar spans 180 to 190.
      final float strokeWidth = bounds.width() / (targets.size() * 2f - 1f);
      final float radius = (strokeWidth / 2f);

      final float maxHeight = bounds.height();
      final float cy = (maxHeight / 2f);
      final Path path = this.path;
      // rewind empties the path kept in the field, so bars from the previous draw are not painted
      // again.
      path.rewind();

      float left = 0f;
      int i = 0;

      for (final Object item : current) {
        if (i < 0) CollectionsKt.throwIndexOverflow();
        final float current = ((Number) item).floatValue();
        final float target = this.targets.get(i).floatValue();
        final float diff = target - current;

        // Interpolates between the previous and the new value over 10 frames.
        final float progress = diff / 10f * frame;
        final float percentageVh = (current + progress) * maxHeight;
        final float halfHeight = (percentageVh / 2f);

        final RectF rect = this.rect;
        rect.set(left, cy - halfHeight, left + strokeWidth, cy + halfHeight);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);

        left += strokeWidth + strokeWidth;
        i++;
      }

      canvas.drawPath(path, paint);
    }
  }
}
