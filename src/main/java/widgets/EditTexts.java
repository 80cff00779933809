package widgets;

import android.text.Editable;
import android.widget.EditText;

/**
 * Helpers for text fields that a program fills while the user may be editing them.
 */
public final class EditTexts {
    private EditTexts() {
    }

    /**
     * Shows text in the field with the cursor after it. A field that already shows exactly this
     * text is left alone, so neither its text watchers nor its cursor are disturbed.
     */
    public static void updateText(EditText editText, String text) {
        Editable current = editText.getText();
        if (current != null && current.toString().equals(text)) {
            return;
        }
        editText.setText(text);
        editText.setSelection(editText.length());
    }
}
