package app.actions;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Colour state lists and tints for the themed widgets.
 */
public final class ColorStateUtils {
    private ColorStateUtils() {
    }

    /**
     * {@code onColor} while the view has the state {@code stateAttr} (e.g.
     * android.R.attr.state_enabled), {@code offColor} otherwise.
     */
    public static ColorStateList colorStateList(int stateAttr, int onColor, int offColor) {
        return new ColorStateList(new int[][]{new int[]{stateAttr}, new int[0]}, new int[]{onColor, offColor});
    }

    /** The same colour in every state. */
    public static ColorStateList solidColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    public static void setPaintColor(Paint paint, int color) {
        paint.setColor(color);
    }

    /** Tints the text view's compound drawables (start, top, end, bottom) in the colour. */
    public static void tintCompoundDrawables(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
        textView.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }
}
