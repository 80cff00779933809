/*
 * Immutable value for one time chip: a Duration kept as its raw long, and whether it is the
 * current pick. Equality and hashing use both fields, so a selection change makes an unequal
 * value.
 */
package app.choosetime;

import app.time.Durations;

public final class TimeSelectable {
    public final long getDuration;
    public final boolean getIsSelected;

    public TimeSelectable(long getDuration, boolean getIsSelected) {
        this.getDuration = getDuration;
        this.getIsSelected = getIsSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeSelectable)) {
            return false;
        } else {
            TimeSelectable that = (TimeSelectable) other;
            if (this.getDuration == that.getDuration) {
                return this.getIsSelected == that.getIsSelected;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long duration = this.getDuration;
        // Folds the long as Long.hashCode does, xor with its upper 32 bits, then adds Boolean's
        // hash. Example: duration 5, unselected, gives 5 * 31 + 1237 = 1392.
        return (int) (duration ^ duration >>> 32) * 31 + (this.getIsSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Durations.toString renders the raw long as a Duration.
        return "TimeSelectionSelectable(duration=" + Durations.toString(this.getDuration) + ", isSelected=" + this.getIsSelected + ")";
    }
}
