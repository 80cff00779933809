/*
 * Animator listener that goes with fadeIn: the view is made VISIBLE when the animation starts and
 * an optional callback runs when it ends.
 */
package app.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final Function0<Unit> callback;
    public final View view;

    public ShowAnimatorListener(View view, Function0<Unit> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Function0<Unit> callback = this.callback;
        // The callback is optional; fadeIn passes null.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Visibility is switched at the start because fadeIn has already set alpha to 0, so the
        // view appears without a flash at full opacity.
        this.view.setVisibility(View.VISIBLE);
    }
}
