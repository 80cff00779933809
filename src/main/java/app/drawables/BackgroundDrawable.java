package app.drawables;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * A background shape that remembers the solid fill colour it was given, so the colour can be read
 * back (AnimationHelper.animateBackgroundColor starts its colour animation from it). {@link #color}
 * is null until a fill colour is set, and again after a gradient replaces the fill.
 */
public class BackgroundDrawable extends GradientDrawable {
    /** The current solid fill colour (ARGB), or null when there is none. */
    public Integer color;

    @Override
    public void setColor(int argb) {
        super.setColor(argb);
        this.color = argb;
    }

    @Override
    public void setColor(ColorStateList colorStateList) {
        super.setColor(colorStateList);
        this.color = colorStateList != null ? Integer.valueOf(colorStateList.getDefaultColor()) : null;
    }

    @Override
    public void setColors(int[] colors) {
        super.setColors(colors);
        this.color = null;
    }
}
