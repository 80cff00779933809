package app.actions;

import com.vanniktech.meditationtimer.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a screen was opened, handed to it in the intent extra "arg-ui-animation-type" as {@link #id}.
 * The opened screen reads it back (ActivityHelpersKt.getTransitionType) to pick its up button: a
 * screen pushed NORMALLY shows the back arrow, a screen opened MODALLY (and one that was told
 * nothing, UNDEFINED) shows the close icon. The opener applies {@link #enterAnimation} and
 * {@link #exitAnimation} with ActivityHelpersKt.applyTransitionAnimation.
 */
public enum AnimationType {
    /** No transition was given; no animation. */
    UNDEFINED(-1, 0, 0),
    /** Pushed on top of the current screen: cross fade. */
    NORMALLY(0, R.anim.abc_fade_in, R.anim.abc_fade_out),
    /** Opened as a modal screen: it slides in from the bottom over the current one. */
    MODALLY(1, R.anim.abc_slide_in_bottom, R.anim.abc_fade_out);

    /** Every constant, in declaration order. */
    public static final List<AnimationType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The value stored in the intent extra "arg-ui-animation-type". */
    public final int id;
    /** Animation resource of the screen being opened, 0 for none. */
    public final int enterAnimation;
    /** Animation resource of the screen being left, 0 for none. */
    public final int exitAnimation;

    AnimationType(int id, int enterAnimation, int exitAnimation) {
        this.id = id;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }
}
