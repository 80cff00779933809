/*
 * Click handler for the positive button. It splits the dialog's items by their current state in
 * the fragment's selectedItems map and passes the checked ids and the unchecked ids to the
 * fragment's SelectionListener. Only then does it dismiss the dialog. The order of the items list
 * fixes the order of both id lists.
 */
package app.selection;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import selection.SelectionListener;

public final class DialogConfirmListener implements View.OnClickListener {
    public final SelectionDialogFragment dialog;
    public final SelectionDialog selectionDialog;
    public final List items;

    public DialogConfirmListener(SelectionDialogFragment selectionDialogFragment, SelectionDialog selectionDialog, List list) {
        this.dialog = selectionDialogFragment;
        this.selectionDialog = selectionDialog;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        SelectionDialogFragment selectionDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(selectionDialogFragment, "this$0");
        SelectionDialog selectionDialog = this.selectionDialog;
        Intrinsics.checkNotNullParameter(selectionDialog, "$selectionDialog");
        List list = this.items;
        Intrinsics.checkNotNullParameter(list, "$items");
        // delegate must be assigned before confirm is clicked. Otherwise an
        // UninitializedPropertyAccessException is thrown and the dialog stays open.
        SelectionListener selectionDelegate = selectionDialogFragment.delegate;
        if (selectionDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        Iterable<SelectionItem> iterable = (Iterable) list;
        // Ids of the checked items
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // getValue throws if an item's id has no entry. onCreateDialog prevents this by
            // seeding the map from these same items.
            if (((Boolean) MapsKt.getValue(selectionDialogFragment.selectedItems, ((SelectionItem) next).id)).booleanValue()) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((SelectionItem) it.next()).id);
        }
        // Ids of the unchecked items
        ArrayList arrayList3 = new ArrayList();
        for (Object next2 : iterable) {
            if (!((Boolean) MapsKt.getValue(selectionDialogFragment.selectedItems, ((SelectionItem) next2).id)).booleanValue()) {
                arrayList3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((SelectionItem) it2.next()).id);
        }
        // Every item lands in exactly one of the two lists. For example, items a, b, c with only b
        // checked give confirm([b], [a, c]). Dismissal happens only after confirm returns, so an
        // exception thrown by confirm leaves the dialog open.
        selectionDelegate.confirm(arrayList2, arrayList4);
        selectionDialogFragment.dismiss();
    }
}
