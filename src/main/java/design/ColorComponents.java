package design;

import kotlin.ranges.IntRange;

/**
 * The range every colour channel (alpha, red, green, blue) lies in.
 */
public final class ColorComponents {
    public static final IntRange RANGE = new IntRange(0, 255);

    private ColorComponents() {
    }
}
