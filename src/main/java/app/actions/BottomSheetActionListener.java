/*
 * Callback that receives the action the user picked from a bottom sheet.
 */
package app.actions;

public interface BottomSheetActionListener {

    void onActionSelected(BottomSheetAction action);
}
