/*
 * Click listener that ignores the clicked view and reports its fixed action to the delegate
 * through onActionSelected.
 */
package app.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final BottomSheetActionListener delegate;

    public final BottomSheetAction action;

    public ActionClickListener(BottomSheetActionListener delegate, BottomSheetAction action) {
        this.delegate = delegate;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetActionListener delegate = this.delegate;
        // A null field fails here, at click time, with an exception rather than when the listener
        // is built.
        Intrinsics.checkNotNullParameter(delegate, "$delegate");
        BottomSheetAction action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        delegate.onActionSelected(action);
    }
}
