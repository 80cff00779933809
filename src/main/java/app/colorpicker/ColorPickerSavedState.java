/*
 * Parcelable view state that carries a color value and an expanded flag alongside the parent
 * view's saved state. Writing puts the super state first, then the value as an int, then the flag
 * as 1 or 0. The nested creator reads these three slots back in the same order and takes the value
 * from design.Color's creator.
 */
package app.colorpicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.actions.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saved view state holding the color value and the expanded flag.
 */
public final class ColorPickerSavedState extends View.BaseSavedState implements Parcelable {

    public static final Parcelable.Creator<ColorPickerSavedState> CREATOR = new SavedStateCreator();

    public final Parcelable superState;
    public final int value;
    public final boolean expanded;

    public ColorPickerSavedState(Parcelable superState, int value, boolean expanded) {
        super(superState);
        // The super state is also kept in its own field, so writeToParcel can write it as the
        // first slot of the parcel.
        this.superState = superState;
        this.value = value;
        this.expanded = expanded;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.superState, flags);
        dest.writeInt(value);
        dest.writeInt(expanded ? 1 : 0);
    }

    public static final class SavedStateCreator implements Parcelable.Creator<ColorPickerSavedState> {
        @Override public final ColorPickerSavedState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable superState = parcel.readParcelable(
                ColorPickerSavedState.class.getClassLoader());
            // The arguments are evaluated left to right, which follows the write order of super
            // state, value and flag; any nonzero flag int restores true.
            return new ColorPickerSavedState(
                superState,
                design.Color.CREATOR.createFromParcel(parcel).value,
                parcel.readInt() != 0
            );
        }

        @Override public final ColorPickerSavedState[] newArray(int size) {
            return new ColorPickerSavedState[size];
        }
    }
}
