package app.common;

import com.vanniktech.meditationtimer.R;

/**
 * Styleable attribute sets read by the themed widgets (com.vanniktech.ui) in their constructors.
 */
public final class ThemeAttrs {
    /** Attributes of DotView; index 0 is the colour of the dot. */
    public static final int[] primaryAttrs = R.styleable.DotView;

    /** Attributes of com.vanniktech.ui.ScrollView; index 0 is its maximum height (a dimension). */
    public static final int[] accentAttrs = R.styleable.ScrollView;

    private ThemeAttrs() {
    }
}
