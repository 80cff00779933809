/*
 * Animator listener that finishes a fade-out: when the animation ends it sets the view GONE and
 * then runs an optional callback.
 */
package app.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final Function0<Unit> callback;
    public final View view;

    public HideAnimatorListener(View view, Function0<Unit> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // GONE is applied only at the end, so the view stays on screen while its alpha falls to 0.
        this.view.setVisibility(View.GONE);
        Function0<Unit> callback = this.callback;
        // The callback is optional; fadeOut passes null.
        if (callback != null) {
            callback.invoke();
        }
    }
}
