/*
 * Builds and updates a MaterialButton's background drawable from the shape, inset, stroke, tint
 * and ripple fields. rebuildBackground assembles a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with a transparent surface-stroke shape at index
 * 0 under the tinted main shape at index 1, and a mask shape as the ripple's mask layer.
 * getBackgroundShape and getStrokeDrawable walk back into that exact structure, so
 * updateShapeAppearance and updateStrokeColors can change the existing layers in place. Fields
 * must therefore be set before rebuildBackground runs, and later changes reach the drawable only
 * through those update methods or a rebuild.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import b5.MaterialColors;

import com.google.android.material.button.MaterialButton;
import com.vanniktech.meditationtimer.R;

import g0.DrawableCompat;

import java.util.WeakHashMap;

import l6.RippleUtils;

import n0.ViewCompat;
import n0.ViewPropertyAnimatorCompat;

import o6.MaterialShapeDrawable;
import o6.ShapeAppearanceModel;
import o6.Shapeable;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int elevation;

    public int strokeWidth;
    public int cornerRadius;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public MaterialShapeDrawable maskDrawable;
    public RippleDrawable rippleDrawable;

    public boolean useSurfaceColor = false;
    public boolean backgroundReady = false;
    public boolean skipBackground = false;
    public boolean enabledFlag = true;
    public boolean toggled;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final Shapeable getStrokeDrawable() {
        // With the ripple built here there are two layers, content and mask, so the mask shape is
        // the one returned.
        if (rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            // Layer 2 is used when present, otherwise layer 1.
            return (Shapeable) (this.rippleDrawable.getNumberOfLayers() > 2 ? this.rippleDrawable.getDrawable(2) : this.rippleDrawable.getDrawable(1));
        }
        return null;
    }

    public final MaterialShapeDrawable getBackgroundShape(boolean z) {
        MaterialShapeDrawable materialShapeDrawable = null;
        if (rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            // The casts assume the layout rebuildBackground creates; any other layer 0 throws
            // ClassCastException.
            LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
            // true selects index 0, the surface-stroke shape; false selects index 1, the tinted
            // main shape.
            materialShapeDrawable = (MaterialShapeDrawable) layerDrawable.getDrawable(!z ? 1 : 0);
        }
        return materialShapeDrawable;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // Stored first so a later rebuild uses the new shape even when no drawable exists yet.
        this.shapeAppearance = shapeAppearanceModel;

        // Each null check guards against a call made before rebuildBackground has run, when no
        // layers exist.
        if (getBackgroundShape(false) != null) {
            getBackgroundShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getBackgroundShape(true) != null) {
            getBackgroundShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getStrokeDrawable() != null) {
            getStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updatePadding(int paddingTop, int paddingBottom) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.a;
        int paddingStart = this.button.getPaddingStart();
        int paddingTop2 = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom2 = this.button.getPaddingBottom();
        // The old insets are kept so the padding can be shifted by the difference once the fields
        // change.
        int tmpInsetTop = this.insetTop;
        int tmpInsetBottom = this.insetBottom;
        this.insetBottom = paddingBottom;
        this.insetTop = paddingTop;
        // When backgroundReady is true, no rebuild happens, so the new insets reach the drawable
        // only at the next rebuild.
        if (!backgroundReady) {
            rebuildBackground();
        }
        // Padding moves by the new inset minus the old: top padding 20, old inset 6 and new inset
        // 10 give 24, keeping content the same distance from the visible background.
        this.button.setPaddingRelative(paddingStart, (paddingTop2 + paddingTop) - tmpInsetTop, paddingEnd, (paddingBottom2 + paddingBottom) - tmpInsetBottom);
    }

    public final void rebuildBackground() {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        shapeDrawable.j(this.button.getContext());
        DrawableCompat.Api21Impl.h(shapeDrawable, this.backgroundTint);
        if (this.backgroundTintMode != null) {
            DrawableCompat.Api21Impl.i(shapeDrawable, this.backgroundTintMode);
        }
        // Apply stroke width and stroke color to the shape's state.
        shapeDrawable.w.k = strokeWidth;
        shapeDrawable.invalidateSelf();
        // The color is compared by reference, and onStateChange resolves the new list against the
        // current drawable state.
        if (shapeDrawable.w.d != strokeColor) {
            shapeDrawable.w.d = strokeColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }

        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // A transparent fill leaves this layer visible only through its stroke.
        rippleDrawable.setTint(0);
        // Without useSurfaceColor the color is 0, which is transparent, so this stroke draws
        // nothing.
        int surfaceColor = useSurfaceColor ? MaterialColors.e(this.button, R.attr.colorSurface) : 0;
        rippleDrawable.w.k = strokeWidth;
        rippleDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (rippleDrawable.w.d != surfaceStrokeColor) {
            rippleDrawable.w.d = surfaceStrokeColor;
            rippleDrawable.onStateChange(rippleDrawable.getState());
        }
        // Kept in a field because it becomes the ripple's mask layer.
        this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        DrawableCompat.Api21Impl.g(this.maskDrawable, -1);
        ColorStateList colorStateListA = RippleUtils.a(this.rippleColor);

        // The surface layer is listed first so it draws beneath the main shape, and the insets
        // wrap both layers together.
        this.rippleDrawable = new RippleDrawable(colorStateListA, new InsetDrawable(new LayerDrawable(new Drawable[]{rippleDrawable, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);

        this.button.setInternalBackground(this.rippleDrawable);
        // The field was just reassigned, so this returns the new main shape, which gets the
        // elevation value and the button's current drawable state.
        MaterialShapeDrawable backgroundShape = getBackgroundShape(false);
        if (backgroundShape != null) {
            backgroundShape.k(this.elevation);
            backgroundShape.setState(this.button.getDrawableState());
        }
    }

    public final void updateStrokeColors() {
        // Stays 0, transparent, unless useSurfaceColor is set.
        int i = 0;
        MaterialShapeDrawable gradientDrawable = getBackgroundShape(false);
        MaterialShapeDrawable gradientDrawable2 = getBackgroundShape(true);
        if (gradientDrawable != null) {
            gradientDrawable.w.k = strokeWidth;
            gradientDrawable.invalidateSelf();
            if (gradientDrawable.w.d != strokeColor) {
                gradientDrawable.w.d = strokeColor;
                gradientDrawable.onStateChange(gradientDrawable.getState());
            }
            // The surface shape is only updated inside the main-shape check, since
            // rebuildBackground always creates the two together.
            if (gradientDrawable2 != null) {
                int colorStrokeWidth = strokeWidth;
                if (useSurfaceColor) {
                    i = MaterialColors.e(this.button, R.attr.colorSurface);
                }
                gradientDrawable2.w.k = colorStrokeWidth;
                gradientDrawable2.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(i);
                if (gradientDrawable2.w.d != surfaceStrokeColor) {
                    gradientDrawable2.w.d = surfaceStrokeColor;
                    gradientDrawable2.onStateChange(gradientDrawable2.getState());
                }
            }
        }
    }
}
