package selection;

import java.util.List;

/**
 * Receives the result of the selection dialog (app.selection.SelectionDialogFragment) when its
 * positive button is pressed. Cancelling the dialog reports nothing.
 */
public interface SelectionListener {
    /**
     * @param checkedIds ids of the rows checked when the dialog was confirmed, in row order
     * @param uncheckedIds ids of the other rows, in row order
     */
    void confirm(List<String> checkedIds, List<String> uncheckedIds);
}
