/*
 * Carries one dialog row (its id, title and checked flag) through a Parcel. writeToParcel writes
 * id, then title, then checked as 1 or 0, and the nested creator reads them back in that same
 * order, so the two sides must always change together. Equality, hashing and text cover all three
 * fields.
 */
package app.selection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the selection dialog: the id it is reported under, the text shown beside its check
 * box and whether it starts checked. Travels inside SelectionDialog, so it is written and read in
 * the order id, title, checked.
 */
public final class SelectionItem implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name when it reads the item from a
     * parcel, so renaming or removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<SelectionItem> CREATOR = new SelectionItemCreator();
    public final String id;
    public final String title;
    public final boolean checked;

    public SelectionItem(String id, String title, boolean checked) {
        // Both checks throw a NullPointerException that names the parameter when id or title is
        // null, so no item can be built with a missing string, including one read back from a
        // parcel.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.checked = checked;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        // The flag is stored as an int, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(this.checked ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionItem)) {
            return false;
        }
        SelectionItem selectionItem = (SelectionItem) other;
        return this.id.equals(selectionItem.id) && this.title.equals(selectionItem.title) && this.checked == selectionItem.checked;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.title, this.checked);
    }

    @Override
    public final String toString() {
        return "SelectionItem(id=" + this.id + ", title=" + this.title + ", checked=" + this.checked + ")";
    }

    public static final class SelectionItemCreator implements Parcelable.Creator<SelectionItem> {
        @Override
        public final SelectionItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads happen in the written
            // order: id, title, then checked.
            return new SelectionItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final SelectionItem[] newArray(int size) {
            return new SelectionItem[size];
        }
    }
}
