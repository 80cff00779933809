/*
 * Stateless value type whose equality, hash and text form all describe five fields that are fixed
 * at null.
 */
package app.colorpicker;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerStringsHardcoded {

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorPickerStringsHardcoded)) return false;
        // Each check compares null with null and passes, so any two instances are equal, which
        // matches the constant hash code of 0.
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return 0;
    }

    @Override public final String toString() {
        return "ColorPickerStringsHardcoded(alpha=null, red=null, green=null, blue=null, hex=null)";
    }

}
