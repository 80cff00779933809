/*
 * Small view helpers: a reflective lookup that tries several candidate field names, sp-to-pixel
 * conversion, and drawable tinting chosen by drawable type.
 */
package app.actions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;

import java.lang.reflect.Field;

import android.content.res.ColorStateList;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.WrappedDrawable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class ViewUtils {
    // Returns the first of the given declared fields that can be made accessible, or null.
    public static final Field findField(Class<?> cls, String... fieldNames) {
        int length = fieldNames.length;
        int i = 0;
        // Names are tried in order; getDeclaredField searches only this class and not its
        // superclasses, and an empty name list gives null.
        while (i < length) {
            String fieldName = fieldNames[i];
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (Throwable ignored) {
                i++;
            }
        }
        return null;
    }

    /**
     * num must be non-null because it is unboxed; e.g. with density 2.0 and font scale 1.0, 16 sp
     * yields 32 px.
     */
    public static final float spToPx(Integer num, Context context) {
        Resources system;
        int intValue = num.intValue();
        if (context != null) {
            system = context.getResources();
        } else {
            system = null;
        }
        // With no Context or no resources, the system resources are used, which carry the device's
        // display metrics.
        if (system == null) {
            system = Resources.getSystem();
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, intValue, system.getDisplayMetrics());
    }

    public static final Drawable tint(Drawable drawable, int color) {
        // Vector drawables take a color state list directly; other drawables go through
        // DrawableCompat.setTint.
        if (drawable instanceof VectorDrawableCompat) {
            ((VectorDrawableCompat) drawable).setTintList(ColorStateList.valueOf(color));
        } else if (drawable instanceof VectorDrawable) {
            ((VectorDrawable) drawable).setTintList(ColorStateList.valueOf(color));
        } else {
            DrawableCompat.setTint(drawable, color);
            // For a WrappedDrawable the inner drawable is returned instead of the wrapper, so the
            // caller gets the unwrapped object.
            if (drawable instanceof WrappedDrawable)
                drawable = ((WrappedDrawable) drawable).getWrappedDrawable();
        }
        return drawable;
    }
}
