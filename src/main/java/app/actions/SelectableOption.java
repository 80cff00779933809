package app.actions;

import android.os.Parcel;

import com.vanniktech.meditationtimer.R;

/**
 * One option of a settings drop-down for an enum setting: a value, marked with a check when it is
 * the stored one. It travels in a Parcel as the value's name, then the selected flag.
 */
public abstract class SelectableOption<E extends Enum<E>> implements BottomSheetAction {
    public final boolean selected;
    private final E value;

    protected SelectableOption(final E value, final boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public int getIconRes() {
        // Only the stored value carries the check mark.
        return selected ? R.drawable.ic_check : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(value.name());
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        final SelectableOption<?> option = (SelectableOption<?>) other;
        return value == option.value && selected == option.selected;
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + value + ", selected=" + selected + ")";
    }
}
