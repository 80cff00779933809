package app.actions;

import java.util.Locale;
import java.util.Set;

import design.Color;
import kotlin.collections.SetsKt;

/**
 * Static helpers on ARGB colour ints (the colour value itself is design.Color).
 */
public final class ColorUtils {
    /** Tint of the toolbar navigation icons until a themed toolbar tints them itself. */
    public static final int tintColor = 0xFF757575;

    /** Colour of a sound wave before the view is given its theme colour. */
    public static final int DEFAULT_COLOR = 0xFF9E9E9E;

    /** The characters a hex colour is written with. */
    public static final Set<Character> HEX_CHARS = SetsKt.setOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'A', 'B', 'C', 'D', 'E', 'F');

    private ColorUtils() {
    }

    /**
     * The colour with its alpha set to {@code alpha} (clamped to 0..1) of full opacity.
     */
    public static int withAlpha(int color, float alpha) {
        float clamped = Math.max(0F, Math.min(1F, alpha));
        return (Math.round(clamped * 255F) << 24) | (color & 0xFFFFFF);
    }

    /**
     * The colour shown with a strength from 0 (none: transparent) to 1 (the full colour). Any
     * strength above 0 keeps at least a quarter of the opacity, so a little still shows.
     */
    public static int adjustColor(int color, float strength) {
        if (!(strength > 0F)) {
            return withAlpha(color, 0F);
        }
        float clamped = Math.min(1F, strength);
        return withAlpha(color, Color.alpha(color) / 255F * (0.25F + 0.75F * clamped));
    }

    /**
     * CSS notation: "#RRGGBB" for an opaque colour, "#RRGGBBAA" otherwise.
     */
    public static String toHex(int color) {
        if (Color.alpha(color) == 0xFF) {
            return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
        }
        return String.format(Locale.US, "#%06X%02X", color & 0xFFFFFF, Color.alpha(color));
    }

    /**
     * All four channels as "#AARRGGBB", so every colour has its own text (used as a list key).
     */
    public static String format(int color) {
        return String.format(Locale.US, "#%08X", color);
    }
}
