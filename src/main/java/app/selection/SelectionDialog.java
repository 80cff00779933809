/*
 * Parcelable value describing a multi-select dialog: a title, a list of items, and the two button
 * labels. It reaches SelectionDialogFragment through the fragment arguments. writeToParcel and the
 * nested creator must therefore agree on one order: title, item count, each item, positive label,
 * negative label.
 */
package app.selection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import util.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionDialog implements Parcelable {
    public static final Parcelable.Creator<SelectionDialog> CREATOR = new SelectionDialogCreator();
    public final String title;
    public final List<SelectionItem> items;
    public final String positiveButton;
    public final String negativeButton;

    /**
     * The parameter order differs from the field and parcel order, because the button labels come
     * before items. All four arguments must be non-null.
     */
    public SelectionDialog(String title, String positiveButton, String negativeButton, List<SelectionItem> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(positiveButton, "positiveButton");
        Intrinsics.checkNotNullParameter(negativeButton, "negativeButton");
        this.title = title;
        this.items = items;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionDialog)) {
            return false;
        }
        SelectionDialog selectionDialog = (SelectionDialog) other;
        return Intrinsics.areEqual(this.title, selectionDialog.title) && Intrinsics.areEqual(this.items, selectionDialog.items) && Intrinsics.areEqual(this.positiveButton, selectionDialog.positiveButton) && Intrinsics.areEqual(this.negativeButton, selectionDialog.negativeButton);
    }

    @Override
    public final int hashCode() {
        // Combines all four fields, so equal dialogs get equal hashes. The items list contributes
        // through List.hashCode, which depends on the order of the items.
        return this.negativeButton.hashCode() + HashCodes.addHash(this.positiveButton, (this.items.hashCode() + (this.title.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SelectionDialog(title=" + this.title + ", items=" + this.items + ", positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        List<SelectionItem> list = this.items;
        // The count is written first so the creator knows how many items to read back.
        parcel.writeInt(list.size());
        for (SelectionItem selectionItem : list) {
            // Items are written inline by their own writeToParcel, with no type marker, so they
            // must be read back through SelectionItem.CREATOR.
            selectionItem.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.positiveButton);
        parcel.writeString(this.negativeButton);
    }

    public static final class SelectionDialogCreator implements Parcelable.Creator<SelectionDialog> {
        @Override
        public final SelectionDialog[] newArray(int size) {
            return new SelectionDialog[size];
        }

        @Override
        public final SelectionDialog createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // The count is also used as the initial ArrayList capacity, so a negative value makes
            // the constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(SelectionItem.CREATOR.createFromParcel(parcel));
            }
            // The two strings after the items are read as positive and then negative, which
            // matches the constructor's parameter order. A null string read here fails the
            // constructor's null checks.
            return new SelectionDialog(readString, parcel.readString(), parcel.readString(), arrayList);
        }
    }
}
