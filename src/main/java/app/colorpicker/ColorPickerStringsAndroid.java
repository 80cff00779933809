/*
 * Value holder for the string resource ids that label the red, green, blue and hex inputs, with
 * field-by-field equality and hashing.
 */
package app.colorpicker;

import com.vanniktech.meditationtimer.R;

public final class ColorPickerStringsAndroid {

    public final int alpha;
    public final int red;
    public final int green;
    public final int blue;
    public final int hex;

    public ColorPickerStringsAndroid(
    ) {
        // Alpha is set to 0, while the other four fields take their ids from R.string. Every field
        // is fixed at construction, so any two instances compare equal.
        this.alpha = 0;
        this.red = R.string.color_red;
        this.green = R.string.color_green;
        this.blue = R.string.color_blue;
        this.hex = R.string.color_hex;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorPickerStringsAndroid)) return false;
        ColorPickerStringsAndroid that = (ColorPickerStringsAndroid) o;
        if (this.alpha != that.alpha) return false;
        if (this.red != that.red) return false;
        if (this.green != that.green) return false;
        if (this.blue != that.blue) return false;
        if (this.hex != that.hex) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Folds the fields in declaration order with factor 31. With alpha 0 the first term drops
        // out, leaving red*29791 + green*961 + blue*31 + hex.
        return (((alpha * 31
            + red) * 31
            + green) * 31
            + blue) * 31
            + hex;
    }

    @Override public final String toString() {
        return "ColorPickerStringsAndroid(" +
            "alpha=" + alpha + ", " +
            "red=" + red + ", " +
            "green=" + green + ", " +
            "blue=" + blue + ", " +
            "hex=" + hex +
        ')';
    }

}
