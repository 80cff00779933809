/*
 * Helpers for view transitions: a 300 ms background-color change and 300 ms alpha fades whose
 * listeners switch the view's visibility at the right moment.
 */
package app.actions;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.vanniktech.ui.PrimaryTextView;

import app.drawables.BackgroundDrawable;
import design.Color;

public final class AnimationHelper {
    // Animates from the current background color when it can be read, otherwise sets it directly.
    public static final void animateBackgroundColor(PrimaryTextView primaryTextView, int i) {
        ColorDrawable colorDrawable;
        Color style;
        Integer color;
        Drawable background = primaryTextView.getBackground();
        if (background instanceof ColorDrawable) {
            colorDrawable = (ColorDrawable) background;
        } else {
            colorDrawable = null;
        }
        // The starting color comes from a plain ColorDrawable or else from the app's
        // BackgroundDrawable; any other background leaves it null.
        if (colorDrawable != null) {
            color = colorDrawable.getColor();
        } else {
            Drawable background2 = primaryTextView.getBackground();
            BackgroundDrawable backgroundDrawable = background2 instanceof BackgroundDrawable ? (BackgroundDrawable) background2 : null;
            if (backgroundDrawable != null) {
                color = backgroundDrawable.color;
            } else {
                color = null;
            }
        }
        if (color != null) {
            style = new Color(color.intValue());
        } else {
            style = null;
        }
        // With no readable start color there is nothing to interpolate from, so the target is
        // applied at once.
        if (style == null) {
            primaryTextView.setBackgroundColor(i);
            return;
        }
        // Drives the view's backgroundColor property through setBackgroundColor, with
        // ArgbEvaluator blending the old and new ARGB values on each frame.
        ObjectAnimator animator = ObjectAnimator.ofObject(primaryTextView, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(style.value), Integer.valueOf(i));
        animator.setDuration(300L);
        animator.start();
    }

    public static final void fadeIn(View view) {
        // Views that are already VISIBLE are left alone; otherwise alpha is reset to 0 so the fade
        // starts transparent, and ShowAnimatorListener makes the view visible when it starts.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.animate().setDuration(300L).alpha(1.0f).setListener(new ShowAnimatorListener(view, null));
        }
    }

    public static final void fadeOut(View view) {
        // Only GONE views are skipped, so an INVISIBLE view still runs the fade and ends up GONE
        // through HideAnimatorListener.
        if (view.getVisibility() != View.GONE) {
            view.setAlpha(1.0f);
            view.animate().setDuration(300L).alpha(0.0f).setListener(new HideAnimatorListener(view, null));
        }
    }
}
