/*
 * Copies each animation frame's value into the circle view's pulse offset and redraws it.
 */
package app.meditation

import android.animation.ValueAnimator
import com.vanniktech.feature.meditationtimer.MeditationTimerPulsingCircleView

class PulsingCircleUpdateListener(
  private val view: MeditationTimerPulsingCircleView
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    // The cast needs an animator that produces Int values.
    val currentPulseOffset = valueAnimator.animatedValue as Int

    view.pulseOffset = currentPulseOffset
    view.invalidate()
  }
}
