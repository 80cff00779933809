/*
 * GradientDrawable whose setTint and setTintList do nothing, so tinting never replaces the
 * gradient colors passed to the constructor.
 */
package app.actions;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public final class TintlessGradientDrawable extends GradientDrawable {
    @Override
    public final void setTint(int tintColor) {
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
    }

    public TintlessGradientDrawable(Orientation orientation, int[] iArr) {
        super(orientation, iArr);
    }
}
