package app.selection;

import android.widget.CompoundButton;

import delegates.AdapterDelegateScope;

import app.collections.j_2;

/**
 * Items sharing an id share one entry in selectedItems.
 */
public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionDialogFragment dialog;
    public final AdapterDelegateScope adapterDelegate;

    public ItemCheckedChangeListener(SelectionDialogFragment selectionDialogFragment, AdapterDelegateScope adapterDelegateScope) {
        this.dialog = selectionDialogFragment;
        this.adapterDelegate = adapterDelegateScope;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int requestCode = SelectionDialogFragment.DEFAULT_REQUEST_CODE;
        SelectionDialogFragment selectionDialogFragment = this.dialog;
        j_2.e(selectionDialogFragment, "this$0");
        AdapterDelegateScope adapterDelegateScope = this.adapterDelegate;
        j_2.e(adapterDelegateScope, "$this_adapterDelegate");
        // Writes the toggle under the item's id, overwriting the previous value; the confirm
        // handler and row binding read this same map.
        selectionDialogFragment.selectedItems.put(((SelectionItem) adapterDelegateScope.item()).id, Boolean.valueOf(isChecked));
    }
}
