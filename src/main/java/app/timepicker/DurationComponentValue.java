/*
 * Pairs a count with the duration component it measures, for example 5 with minutes. Two values
 * are equal only with the same count and the same component object. hashCode and toString are
 * built from the same two fields.
 */
package app.timepicker;

public final class DurationComponentValue {
    public final DurationComponent durationComponent;
    public final long value;

    public DurationComponentValue(long l10, DurationComponent durationComponent) {
        // A null component is rejected; the count comes first among the arguments and may be any
        // long.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationComponent, "durationComponent");
        this.value = l10;
        this.durationComponent = durationComponent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DurationComponentValue)) {
            return false;
        }
        DurationComponentValue other = (DurationComponentValue) object;
        if (this.value != other.value) {
            return false;
        }
        // Compared by reference, so equality needs the identical component object.
        if (this.durationComponent != other.durationComponent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long l10 = this.value;
        // XORs the long's high 32 bits into its low 32 bits, then multiplies by 31 and adds the
        // component's hash; a value of 1 gives 31 plus that hash.
        return this.durationComponent.hashCode() + (int)(l10 ^ l10 >>> 32) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DurationComponentValue(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", durationComponent=");
        stringBuilder.append(this.durationComponent);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
