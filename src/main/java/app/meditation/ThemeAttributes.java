/*
 * Holds a one-entry array of theme attribute ids, containing only the backdrop color attribute.
 */
package app.meditation;

import com.vanniktech.meditationtimer.R;

public final class ThemeAttributes {
    public static final int[] attributes = {R.attr.backdropColor};
}
