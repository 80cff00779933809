package app.selection;

import com.google.android.gms.internal.ads.ij1;
import com.vanniktech.ui.CheckBox;

import delegates.AdapterDelegateScope;

import hb.x_2;

import ib.b0_2;

import app.collections.j_2;

import java.util.LinkedHashMap;
import java.util.List;

import ub.l_2;

/**
 * Binds one selection row; state is read from the fragment's selectedItems map so a recycled row
 * shows this item's current toggle.
 */
public final class AdapterBindingCallback implements l_2 {
    public final ij1 binding;
    public final AdapterDelegateScope adapterDelegate;
    public final SelectionDialogFragment dialog;

    public AdapterBindingCallback(ij1 binding, AdapterDelegateScope adapterDelegateScope, SelectionDialogFragment selectionDialogFragment) {
        this.binding = binding;
        this.adapterDelegate = adapterDelegateScope;
        this.dialog = selectionDialogFragment;
    }

    @Override
    public final Object m(Object obj) {
        int requestCode = SelectionDialogFragment.DEFAULT_REQUEST_CODE;
        ij1 binding = this.binding;
        j_2.e(binding, "$binding");
        AdapterDelegateScope adapterDelegateScope = this.adapterDelegate;
        j_2.e(adapterDelegateScope, "$this_adapterDelegate");
        SelectionDialogFragment selectionDialogFragment = this.dialog;
        j_2.e(selectionDialogFragment, "this$0");
        j_2.e((List) obj, "it");
        ((CheckBox) binding.x).setText(((SelectionItem) adapterDelegateScope.item()).title);
        CheckBox checkBox = (CheckBox) binding.x;
        LinkedHashMap linkedHashMap = selectionDialogFragment.selectedItems;
        // Checked state is set before the new listener is attached, so this setChecked is not
        // reported back through it.
        checkBox.setChecked(((Boolean) b0_2.W(((SelectionItem) adapterDelegateScope.item()).id, linkedHashMap)).booleanValue());
        ((CheckBox) binding.x).setOnCheckedChangeListener(new ItemCheckedChangeListener(selectionDialogFragment, adapterDelegateScope));
        return x_2.a;
    }
}
