/*
 * On dialog show, finds the Material bottom sheet container inside the dialog and sets its
 * behavior to the fully expanded state, so the sheet opens at full height.
 */
package app.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vanniktech.meditationtimer.R;

public final class FullyExpandedShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public FullyExpandedShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The lookup runs once the dialog is showing, so its view hierarchy already holds the
        // design_bottom_sheet container.
        Dialog dialog = this.dialog;
        // 3 expands the bottom sheet fully
        BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(3);
    }
}
