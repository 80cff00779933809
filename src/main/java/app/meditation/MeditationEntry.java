/*
 * Holds one recorded meditation session: an id, the configuration used, the start and end
 * instants, and a local date, local time and time zone for each end, any of which may be null.
 * Every field is final and set once in the constructor. The constructor rejects a null id, start
 * instant or end instant. equals and hashCode both cover all ten fields, so two entries match only
 * when every field matches, and toString prints each field in declaration order.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

public final class MeditationEntry {
    public final String entryId;
    public final MeditationConfiguration meditationConfiguration;
    public final Instant started;
    public final Instant ended;
    public final LocalDate startLocalDate;
    public final LocalTime startLocalTime;
    public final TimeZone startTimeZone;
    public final LocalDate endLocalDate;
    public final LocalTime endLocalTime;
    public final TimeZone endTimeZone;

    public MeditationEntry(String id, MeditationConfiguration meditationConfiguration, Instant started, Instant ended, LocalDate startLocalDate, LocalTime startLocalTime, TimeZone startTimeZone, LocalDate endLocalDate, LocalTime endLocalTime, TimeZone endTimeZone) {
        // Intrinsics.checkNotNullParameter throws as soon as id, started or ended is null. The
        // other seven arguments, including the configuration, are stored as given without any
        // check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(started, "started");
        Intrinsics.checkNotNullParameter(ended, "ended");
        this.entryId = id;
        this.meditationConfiguration = meditationConfiguration;
        this.started = started;
        this.ended = ended;
        this.startLocalDate = startLocalDate;
        this.startLocalTime = startLocalTime;
        this.startTimeZone = startTimeZone;
        this.endLocalDate = endLocalDate;
        this.endLocalTime = endLocalTime;
        this.endTimeZone = endTimeZone;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object matches at once. Otherwise the fields are compared in
        // declaration order and the first mismatch returns false, so entries with different ids
        // are rejected without comparing the rest.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeditationEntry)) {
            return false;
        }
        MeditationEntry meditationEntry = (MeditationEntry) obj;
        String str = meditationEntry.entryId;
        // Intrinsics.areEqual treats two nulls as equal, so entries whose local dates, times or
        // zones are both null still match on those fields.
        if (!Intrinsics.areEqual(this.entryId, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationConfiguration, meditationEntry.meditationConfiguration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.started, meditationEntry.started)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ended, meditationEntry.ended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startLocalDate, meditationEntry.startLocalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startLocalTime, meditationEntry.startLocalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTimeZone, meditationEntry.startTimeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endLocalDate, meditationEntry.endLocalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endLocalTime, meditationEntry.endLocalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTimeZone, meditationEntry.endTimeZone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the result by folding each field in turn: add the field's hash to the running
        // value, then multiply by 31. Int overflow wraps silently.
        int hashCode = this.entryId.hashCode() * 31;
        int hashCode2 = (this.meditationConfiguration.hashCode() + hashCode) * 31;
        int hashCode3 = (this.started.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.ended.hashCode() + hashCode3) * 31;
        LocalDate startDate = this.startLocalDate;
        // A null local date, time or zone adds 0 but its step still multiplies by 31. When all six
        // are null, the result is hashCode4 multiplied by 31 five more times, because the last
        // step adds 0 without multiplying.
        int hashCode5 = (hashCode4 + (startDate == null ? 0 : startDate.hashCode())) * 31;
        LocalTime startTime = this.startLocalTime;
        int hashCode6 = (hashCode5 + (startTime == null ? 0 : startTime.hashCode())) * 31;
        TimeZone startZone = this.startTimeZone;
        int hashCode7 = (hashCode6 + (startZone == null ? 0 : startZone.hashCode())) * 31;
        LocalDate endDate = this.endLocalDate;
        int hashCode8 = (hashCode7 + (endDate == null ? 0 : endDate.hashCode())) * 31;
        LocalTime endTime = this.endLocalTime;
        int hashCode9 = (hashCode8 + (endTime == null ? 0 : endTime.hashCode())) * 31;
        TimeZone endZone = this.endTimeZone;
        return hashCode9 + (endZone != null ? endZone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.entryId;
        MeditationConfiguration meditationConfiguration = this.meditationConfiguration;
        Instant startedValue = this.started;
        Instant endedValue = this.ended;
        LocalDate startDate = this.startLocalDate;
        LocalTime startTime = this.startLocalTime;
        TimeZone startZone = this.startTimeZone;
        LocalDate endDate = this.endLocalDate;
        LocalTime endTime = this.endLocalTime;
        TimeZone endZone = this.endTimeZone;
        // The label reads id= although the field is entryId. StringBuilder.append prints a null
        // field as the text null, so an entry with no start zone shows startTimeZone=null.
        StringBuilder sb = new StringBuilder("MeditationEntry(id=");
        sb.append(str);
        sb.append(", meditationConfiguration=");
        sb.append(meditationConfiguration);
        sb.append(", started=");
        sb.append(startedValue);
        sb.append(", ended=");
        sb.append(endedValue);
        sb.append(", startLocalDate=");
        sb.append(startDate);
        sb.append(", startLocalTime=");
        sb.append(startTime);
        sb.append(", startTimeZone=");
        sb.append(startZone);
        sb.append(", endLocalDate=");
        sb.append(endDate);
        sb.append(", endLocalTime=");
        sb.append(endTime);
        sb.append(", endTimeZone=");
        sb.append(endZone);
        sb.append(")");
        return sb.toString();
    }
}
