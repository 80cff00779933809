/*
 * Forwards each animation frame's Float value to a RoundColorView's fraction and invalidates the
 * view so it redraws.
 */
package app.meditation

import android.animation.ValueAnimator
import com.vanniktech.feature.meditationtimer.RoundColorView

class RoundColorAnimatorListener(private val view: RoundColorView) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    view.fraction = valueAnimator.getAnimatedValue() as Float
    view.invalidate()
  }
}
