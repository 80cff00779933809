/*
 * Packs the title, layout and actions into an ActionBottomSheet under "arg-data" and shows a
 * BottomSheetActionsDialog with the tag "BottomSheetActions".
 */
package app.actions;

import android.os.Bundle;

import java.util.List;

public final class BottomSheetActionsLauncher {
    public static final void show(HostActivity activity, String title, List<? extends BottomSheetAction> actions, BottomSheetActionListener actionListener, ActionsLayout layout) {
        BottomSheetActionsDialog dialog = new BottomSheetActionsDialog();
        // The capacity of 1 matches the single entry put in.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("arg-data", new ActionBottomSheet(title, layout, actions));
        dialog.setArguments(bundle);
        // The listener lives only on this fragment instance and is not part of the Bundle.
        dialog.actionListener = actionListener;
        dialog.show(activity.getSupportFragmentManager(), "BottomSheetActions");
    }
}
