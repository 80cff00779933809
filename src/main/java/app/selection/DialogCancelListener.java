/*
 * Click handler for the negative button. It dismisses the dialog without calling the selection
 * delegate, so toggles made in the dialog are not reported.
 */
package app.selection;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements View.OnClickListener {
    public final SelectionDialogFragment dialog;

    public DialogCancelListener(SelectionDialogFragment selectionDialogFragment) {
        this.dialog = selectionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
