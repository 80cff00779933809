package app.colorpicker;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

import app.actions.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input filter that limits a string to only contain hex values.
 *
 * @see HexColorParser
 */
public final class HexColorInputFilter implements InputFilter {

    public final boolean withAlpha;

    public HexColorInputFilter(boolean withAlpha) {
        this.withAlpha = withAlpha;
    }

    @Override public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
        int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");

        CharSequence withoutChange = source
            .subSequence(start, end)
            .toString();
        // Splices the inserted characters into the current text between dstart and dend, giving
        // the text as it would look after the edit.
        String eventualText = dest
            .subSequence(0, dstart)
            .toString() + withoutChange + dest
            .subSequence(dend, dest.length());


        // Text that already parses as a color is accepted; when it starts with '#', the text
        // typed or pasted in is kept without the '#'.
        if (HexColorParser.parse(eventualText, withAlpha) != null) {
            if (StringsKt.startsWith(eventualText, "#", false)) {
                return StringsKt.removePrefix(withoutChange, "#");
            } else {
                return null;
            }
        }

        int maxLen = withAlpha ? 8 : 6;

        // Any character outside ColorUtils.HEX_CHARS rejects the whole edit.
        for (int i = 0; i < eventualText.length(); i++) {
            char c = eventualText.charAt(i);
            if (!ColorUtils.HEX_CHARS.contains(c)) {
                return "";
            }
        }

        // Partial hex input up to the maximum length is kept, so "ab" survives while typing.
        return eventualText.length() <= maxLen ? null : "";
    }
}
