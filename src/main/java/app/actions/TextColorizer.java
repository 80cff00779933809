package app.actions;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Colours text views from three theme colours: {@code accentColor} for links and the selection
 * highlight, {@code textColor} for the text and {@code hintColor} for hints. Edit texts also get
 * the cursor, the selection handles and the underline in the accent colour.
 */
public final class TextColorizer {
    private TextColorizer() {
    }

    public static void tintTextView(TextView textView, int accentColor, int textColor, int hintColor) {
        textView.setTextColor(textColor);
        textView.setHintTextColor(hintColor);
        textView.setLinkTextColor(accentColor);
        textView.setHighlightColor(ColorUtils.withAlpha(accentColor, 0.4F));
    }

    public static void tintEditText(EditText editText, int accentColor, int textColor, int hintColor) {
        tintTextView(editText, accentColor, textColor, hintColor);
        editText.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PorterDuffColorFilter filter = new PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {editText.getTextCursorDrawable(), editText.getTextSelectHandle(), editText.getTextSelectHandleLeft(), editText.getTextSelectHandleRight()};
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.mutate().setColorFilter(filter);
                }
            }
        }
    }
}
