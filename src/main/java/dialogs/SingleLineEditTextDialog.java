package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jakewharton.rxbinding4.view.RxView;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.EditText;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.ui.ViewRunnable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.SingleSubject;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import shared.InputKind;

/**
 * Asks for one line of text. The caller shows the dialog, then sets the texts and the input rules
 * on its fields before the dialog is drawn, and listens to {@link #results}: it gets the trimmed
 * text once the user saves valid input. Invalid input keeps the dialog open; cancelling closes it
 * without a result.
 */
public final class SingleLineEditTextDialog extends DialogFragment {
    public String title;
    public String text;
    public String hint;
    public String positiveButtonText;
    /** At most this many characters can be typed. */
    public int maxLength = Integer.MAX_VALUE;
    /** Whether blank input counts as valid. */
    public boolean allowEmpty = true;
    public InputKind inputKind = InputKind.TEXT;
    /** What non-blank input must match: the pattern of {@link #inputKind}. */
    public Regex pattern = InputKind.TEXT.pattern;
    /** The saved text; fails when the input cannot be read. */
    public final SingleSubject<String> results = SingleSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        HostActivity activity = ContextExtensionsKt.findActivity(requireContext());
        pattern = inputKind.pattern;

        EditText editText = new EditText(activity, null);
        editText.setSingleLine(true);
        editText.setInputType(inputKind.inputType);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setHint(hint);
        editText.setText(text);
        editText.setSelection(editText.length());

        FrameLayout container = new FrameLayout(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_material);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(editText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setView(container)
            // The listener is set on show, so a click on invalid input does not close the dialog.
            .setPositiveButton(positiveButtonText, null)
            .setNegativeButton(R.string.cancel, null)
            .create();
        dialog.setOnShowListener(shown -> {
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            disposables.add(RxView.clicks(positiveButton)
                .map(unit -> StringsKt.trim(String.valueOf(editText.getText())).toString())
                .filter(this::isValid)
                .subscribe(value -> {
                    results.onSuccess(value);
                    hideKeyboard(editText);
                    dismiss();
                }, error -> {
                    results.onError(error);
                    hideKeyboard(editText);
                    dismiss();
                }));
            editText.post(new ViewRunnable(4, editText));
        });
        return dialog;
    }

    /** Non-blank input must match {@link #pattern}; blank input is valid only with allowEmpty. */
    public final boolean isValid(String value) {
        if (StringsKt.isBlank(value)) {
            return allowEmpty;
        }
        return pattern.matches(value);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    private static void hideKeyboard(android.widget.EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
