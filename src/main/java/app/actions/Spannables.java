package app.actions;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers for dialogs: buildAlertDialog colours its title and message with them.
 */
public final class Spannables {
    private Spannables() {
    }

    /**
     * The whole text in the given ARGB colour. A null text (a dialog without a title) gives an
     * empty string, so the caller can always set the result.
     */
    public static SpannableString colored(int color, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
