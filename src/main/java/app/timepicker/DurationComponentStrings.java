/*
 * Holds the three texts that label one duration component: a suffix, a singular form and a plural
 * form. equals compares all three with null-tolerant equality. hashCode and toString use the same
 * fields in the order suffix, singular, plural.
 */
package app.timepicker;

import a4.i0;
import a4.u0_2;

import kotlin.jvm.internal.Intrinsics;

public final class DurationComponentStrings {
    public final String plural;
    public final String singular;
    public final String suffix;

    /**
     * The constructor takes the suffix first, then singular, then plural, which is not the order
     * the fields are declared in.
     */
    public DurationComponentStrings(String string, String string2, String string3) {
        this.suffix = string;
        this.singular = string2;
        this.plural = string3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DurationComponentStrings)) {
            return false;
        }
        DurationComponentStrings other = (DurationComponentStrings) object;
        if (!Intrinsics.areEqual(this.suffix, other.suffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.singular, other.singular)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plural, other.plural)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines suffix's hash times 31 with singular through i0.a, then adds plural's hash.
        // suffix and plural are dereferenced here, so a null in either throws, while equals
        // accepts nulls.
        return this.plural.hashCode() + i0.a(this.singular, this.suffix.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DurationComponentStrings(suffix=");
        stringBuilder.append(this.suffix);
        stringBuilder.append(", singular=");
        stringBuilder.append(this.singular);
        stringBuilder.append(", plural=");
        // u0_2.f appends plural and the closing parenthesis and returns the finished text.
        return u0_2.f(stringBuilder, this.plural, ")");
    }
}
