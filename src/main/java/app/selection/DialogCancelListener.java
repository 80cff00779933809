package app.selection;

import android.view.View;

import androidx.fragment.app.n_2;

import app.collections.j_2;

/**
 * Negative-button handler; unlike the confirm handler it never calls the delegate, so no selection
 * is reported.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final SelectionDialogFragment dialog;

    public DialogCancelListener(SelectionDialogFragment selectionDialogFragment) {
        this.dialog = selectionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = SelectionDialogFragment.DEFAULT_REQUEST_CODE;
        n_2 fragment = this.dialog;
        j_2.e(fragment, "this$0");
        fragment.V(false, false);
    }
}
