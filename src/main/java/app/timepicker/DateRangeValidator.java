/*
 * Date picker validator that accepts a time in epoch milliseconds when its local date in the
 * stored zone is on or before the limit. When inverted, it accepts dates on or after the limit
 * instead. The three fields are parceled and rebuilt by CREATOR, so a validator survives the
 * picker's saved state.
 */
package app.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeValidator implements CalendarConstraints.DateValidator {
    public final boolean inverted;
    public final LocalDate limit;
    public final ZoneId zone;

    public DateRangeValidator(boolean inverted, LocalDate limit, ZoneId zone) {
        this.inverted = inverted;
        this.limit = limit;
        this.zone = zone;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public final boolean isValid(long l10) {
        boolean bl;
        boolean bl2 = false;
        if (!this.inverted) {
            int n10;
            if (!this.inverted) {
                if (Instant.ofEpochMilli(l10).atZone(this.zone).toLocalDate().compareTo(this.limit) <= 0) {
                    n10 = 1;
                } else {
                    n10 = 0;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (n10 != 0) {
                return true;
            }
            return false;
        }
        // Inverted branch: dates on or after the limit pass, so both modes accept the limit day.
        if (Instant.ofEpochMilli(l10).atZone(this.zone).toLocalDate().compareTo(this.limit) >= 0) {
            bl = true;
        } else {
            bl = false;
        }
        if (bl) {
            bl2 = true;
        }
        return bl2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n10) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The picker parcels its constraints when its state is saved; CREATOR reads these back.
        parcel.writeInt(this.inverted ? 1 : 0);
        // Stored as an epoch-day count, so only the date is written.
        parcel.writeLong(this.limit.toEpochDay());
        // Stored by id; ZoneId.of in CREATOR rebuilds the zone and throws on an id it does not
        // recognise.
        parcel.writeString(this.zone.getId());
    }

    public static final Parcelable.Creator<DateRangeValidator> CREATOR = new Parcelable.Creator<DateRangeValidator>() {
        @Override
        public DateRangeValidator createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: the flag, then the epoch day, then the zone
            // id.
            boolean inverted = parcel.readInt() != 0;
            LocalDate limit = LocalDate.ofEpochDay(parcel.readLong());
            return new DateRangeValidator(inverted, limit, ZoneId.of(parcel.readString()));
        }

        @Override
        public DateRangeValidator[] newArray(int size) {
            return new DateRangeValidator[size];
        }
    };
}
