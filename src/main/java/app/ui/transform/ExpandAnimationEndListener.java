/*
 * Animator listener tied to an ExpandableTransformationBehavior that acts only when an animation
 * ends.
 */
package app.ui.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

/**
 * Clears the behavior's stored state when the animation ends.
 */
public final class ExpandAnimationEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandAnimationEndListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only the end callback is overridden, and Animator also calls it after a cancel, so this
        // runs on both normal completion and cancellation.
        behavior.x = null;
    }
}
