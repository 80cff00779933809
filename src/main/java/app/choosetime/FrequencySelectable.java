/*
 * Immutable value for one frequency chip: the frequency and whether it is the current pick. equals
 * and hashCode cover both fields, so the same frequency selected and unselected are different
 * values.
 */
package app.choosetime;

public final class FrequencySelectable {
    public final boolean getIsSelected;
    public final int getFrequency;

    public FrequencySelectable(int getFrequency, boolean getIsSelected) {
        this.getFrequency = getFrequency;
        this.getIsSelected = getIsSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FrequencySelectable)) {
            return false;
        } else {
            FrequencySelectable that = (FrequencySelectable) other;
            if (this.getFrequency != that.getFrequency) {
                return false;
            } else {
                return this.getIsSelected == that.getIsSelected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes in the same way as a generated data class: 31 times the frequency plus Boolean's
        // hash, 1231 or 1237. Example: frequency 2, selected, gives 62 + 1231 = 1293.
        return this.getFrequency * 31 + (this.getIsSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FrequencySelectionSelectable(frequency=" + this.getFrequency + ", isSelected=" + this.getIsSelected + ")";
    }
}
