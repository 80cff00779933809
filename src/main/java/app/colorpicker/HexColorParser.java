package app.colorpicker;

import kotlin.text.StringsKt;

import design.Color;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public final class HexColorParser {

    /**
     * Parses a string into a valid color (if there is any).
     *
     * @param withAlpha set to true if alpha chars are allowed
     */
    public static Color parse(String string, boolean withAlpha) {
        Intrinsics.checkNotNullParameter(string, "string");
        // Null entries are dropped, leaving {3, 6} without alpha and {3, 4, 6, 8} with it.
        Set<Integer> validLengths = SetsKt.setOfNotNull(
            3,
            !withAlpha ? null : 4,
            6,
            !withAlpha ? null : 8
        );

        String withoutHash = StringsKt.removePrefix(string, "#");
        Color result = Color.Companion.parse(withoutHash);
        // Length is checked after removing '#', so "#abc" counts as 3 characters and passes.
        return validLengths.contains(withoutHash.length()) ? result : null;
    }

}
