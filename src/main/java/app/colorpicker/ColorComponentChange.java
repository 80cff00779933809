/*
 * Immutable value that pairs the ColorComponentView an edit came from with its new integer value;
 * equality, hashing and the text form are all built from these two fields.
 */
package app.colorpicker;

import com.vanniktech.ui.view.ColorComponentView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorComponentChange {

    public final ColorComponentView origin;
    public final int value;

    public ColorComponentChange(ColorComponentView origin, int value) {
        // A null origin is rejected here, so equals and hashCode can use it without null checks.
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
        this.value = value;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorComponentChange)) return false;
        ColorComponentChange that = (ColorComponentChange) o;
        if (!Intrinsics.areEqual(this.origin, that.origin)) return false;
        if (this.value != that.value) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Combines the two fields with factor 31; for example, an origin hash of 10 and a value of
        // 5 give 315.
        return origin.hashCode() * 31 + value;
    }

    @Override public final String toString() {
        return "ColorComponentChange(" +
            "origin=" + origin + ", " +
            "value=" + value +
        ')';
    }
}
