/*
 * Immutable value holding a bottom sheet's title, layout choice and action list, made Parcelable
 * so it can travel inside a fragment argument Bundle. writeToParcel writes the title, the layout's
 * enum name, the action count and then each action. The nested creator reads them back in exactly
 * that order and rebuilds the sheet. equals compares all three fields, and hashCode folds them
 * together with the multiplier 31.
 */
package app.actions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActionBottomSheet implements Parcelable {
    public static final Parcelable.Creator<ActionBottomSheet> CREATOR = new ActionBottomSheetCreator();
    public final List<BottomSheetAction> actions;
    public final ActionsLayout layout;
    public final String title;

    public ActionBottomSheet(String title, ActionsLayout layout, List<? extends BottomSheetAction> actions) {
        this.title = title;
        this.layout = layout;
        // The unchecked cast keeps the caller's list object itself, so later changes to that list
        // show through this field.
        this.actions = (List<BottomSheetAction>) actions;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBottomSheet)) {
            return false;
        }
        ActionBottomSheet actionBottomSheet = (ActionBottomSheet) obj;
        if (!Objects.equals(this.title, actionBottomSheet.title)) {
            return false;
        }
        // Identity comparison is enough because enum constants are singletons.
        if (this.layout != actionBottomSheet.layout) {
            return false;
        }
        if (Objects.equals(this.actions, actionBottomSheet.actions)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes (title * 31 + layout) * 31 + actions over the hash codes; e.g. hashes 1, 2 and
        // 3 give (31 + 2) * 31 + 3 = 1026.
        return this.actions.hashCode() + ((this.layout.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ActionBottomSheet(title=" + this.title + ", layout=" + this.layout + ", actions=" + this.actions + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.title);
        // The layout goes out by constant name, and the creator maps it back with valueOf, which
        // throws IllegalArgumentException for a name the reading side's enum lacks.
        dest.writeString(this.layout.name());
        List<BottomSheetAction> list = this.actions;
        // The size is written before the elements so the creator knows how many readParcelable
        // calls to make.
        dest.writeInt(list.size());
        for (Parcelable parcelable : list) {
            dest.writeParcelable(parcelable, i);
        }
    }

    /**
     * Rebuilds an ActionBottomSheet from a parcel that writeToParcel filled.
     */
    public static final class ActionBottomSheetCreator implements Parcelable.Creator<ActionBottomSheet> {
        @Override // android.os.Parcelable.Creator
        public final ActionBottomSheet createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            // The reads must follow the write order: title, layout name, count, then the actions.
            ActionsLayout valueOf = ActionsLayout.valueOf(parcel.readString());
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                // Passing this class's loader lets the parcel resolve the concrete
                // BottomSheetAction classes stored in it.
                arrayList.add(parcel.readParcelable(ActionBottomSheet.class.getClassLoader()));
                i++;
            }
            return new ActionBottomSheet(readString, valueOf, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final ActionBottomSheet[] newArray(int i) {
            return new ActionBottomSheet[i];
        }
    }
}
