/*
 * Writes each checkbox toggle into the dialog fragment's selectedItems map under the id of the
 * row's item. DialogConfirmListener later reads that map to build its checked and unchecked id
 * lists.
 */
package app.selection;

import android.widget.CompoundButton;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionDialogFragment dialog;
    public final AdapterDelegateViewHolder adapterDelegate;

    public ItemCheckedChangeListener(SelectionDialogFragment selectionDialogFragment, AdapterDelegateViewHolder adapterDelegateScope) {
        this.dialog = selectionDialogFragment;
        this.adapterDelegate = adapterDelegateScope;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectionDialogFragment selectionDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(selectionDialogFragment, "this$0");
        AdapterDelegateViewHolder adapterDelegateScope = this.adapterDelegate;
        Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
        // The item is read from the holder at the moment of the change, so a recycled holder
        // writes under the item it currently shows. put overwrites the earlier value for that id.
        selectionDialogFragment.selectedItems.put(((SelectionItem) adapterDelegateScope.getItem()).id, Boolean.valueOf(isChecked));
    }
}
