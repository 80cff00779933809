/*
 * Click listener that dismisses the bottom sheet fragment it was given; the dialog attaches it to
 * its close button.
 */
package app.actions;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetActionsDialog dialog;

    public DismissClickListener(BottomSheetActionsDialog bottomSheetActionsDialog) {
        this.dialog = bottomSheetActionsDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only widens the type; the dismiss comes from BottomSheetDialogFragment.
        BottomSheetDialogFragment dialog = this.dialog;
        dialog.dismiss();
    }
}
