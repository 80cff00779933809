/*
 * Binds one row of the selection list. It sets the checkbox label from the item's title and sets
 * its checked state from the dialog's selectedItems map. It then installs a listener that writes
 * later toggles back into that map. The map on SelectionDialogFragment is shared between this
 * binder, ItemCheckedChangeListener and DialogConfirmListener.
 */
package app.selection;

import databinding.AdapterItemSelectionItemBinding;
import com.vanniktech.ui.CheckBox;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AdapterBindingCallback implements Function1 {
    public final AdapterItemSelectionItemBinding binding;
    public final AdapterDelegateViewHolder adapterDelegate;
    public final SelectionDialogFragment dialog;

    public AdapterBindingCallback(AdapterItemSelectionItemBinding binding, AdapterDelegateViewHolder adapterDelegateScope, SelectionDialogFragment selectionDialogFragment) {
        this.binding = binding;
        this.adapterDelegate = adapterDelegateScope;
        this.dialog = selectionDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterItemSelectionItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        AdapterDelegateViewHolder adapterDelegateScope = this.adapterDelegate;
        Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
        SelectionDialogFragment selectionDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(selectionDialogFragment, "this$0");
        // The payload list is only null-checked. The row is fully rebound whatever the list holds.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        ((CheckBox) binding.root).setText(((SelectionItem) adapterDelegateScope.getItem()).title);
        CheckBox checkBox = (CheckBox) binding.root;
        LinkedHashMap linkedHashMap = selectionDialogFragment.selectedItems;
        // MapsKt.getValue throws NoSuchElementException if the item's id has no entry, so
        // selectedItems must already hold every listed id when rows bind.
        checkBox.setChecked(((Boolean) MapsKt.getValue(linkedHashMap, ((SelectionItem) adapterDelegateScope.getItem()).id)).booleanValue());
        ((CheckBox) binding.root).setOnCheckedChangeListener(new ItemCheckedChangeListener(selectionDialogFragment, adapterDelegateScope));
        return Unit.INSTANCE;
    }
}
