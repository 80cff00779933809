/*
 * Holds one stored meditation: its id, its start and end instants, optional local date, time and
 * zone for each end, and an optional name. Only id, started and ended are checked for null on
 * construction; the other seven fields may be null. equals compares all ten fields in declaration
 * order and hashCode folds them with the same order and 31 multiplier, so the two stay consistent
 * only while both list the same fields.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

public final class Meditation {
    public final String meditationId;
    public final Instant started;
    public final Instant ended;
    public final LocalDate startLocalDate;
    public final LocalTime startLocalTime;
    public final TimeZone startTimeZone;
    public final LocalDate endLocalDate;
    public final LocalTime endLocalTime;
    public final TimeZone endTimeZone;
    public final String name;

    /**
     * Declares no members, so it offers no factory or serializer here.
     */
    public static final class Companion {
    }

    /**
     * The parameter named id is stored in meditationId, and toString prints it back under the
     * label "id".
     */
    public Meditation(String id, Instant started, Instant ended, LocalDate startLocalDate, LocalTime startLocalTime, TimeZone startTimeZone, LocalDate endLocalDate, LocalTime endLocalTime, TimeZone endTimeZone, String name) {
        // Each check throws as soon as its argument is null, so a Meditation always holds an id
        // and both instants, and hashCode can call their hashCode without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(started, "started");
        Intrinsics.checkNotNullParameter(ended, "ended");
        this.meditationId = id;
        this.started = started;
        this.ended = ended;
        this.startLocalDate = startLocalDate;
        this.startLocalTime = startLocalTime;
        this.startTimeZone = startTimeZone;
        this.endLocalDate = endLocalDate;
        this.endLocalTime = endLocalTime;
        this.endTimeZone = endTimeZone;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meditation)) {
            return false;
        }
        Meditation meditation = (Meditation) obj;
        if (!Intrinsics.areEqual(this.meditationId, meditation.meditationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.started, meditation.started)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ended, meditation.ended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startLocalDate, meditation.startLocalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startLocalTime, meditation.startLocalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTimeZone, meditation.startTimeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endLocalDate, meditation.endLocalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endLocalTime, meditation.endLocalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTimeZone, meditation.endTimeZone)) {
            return false;
        }
        // name is compared last; two meditations that both lack a name are equal on this field.
        return Intrinsics.areEqual(this.name, meditation.name);
    }

    /**
     * Each nullable field adds 0 when absent; unlike the other fields, name is added without a
     * trailing multiply, because it ends the chain.
     */
    @Override
    public final int hashCode() {
        int m = this.meditationId.hashCode() * 31;
        m = (this.started.hashCode() + m) * 31;
        m = (this.ended.hashCode() + m) * 31;
        LocalDate startDate = this.startLocalDate;
        int m2 = (m + (startDate == null ? 0 : startDate.hashCode())) * 31;
        LocalTime startTime = this.startLocalTime;
        int m3 = (m2 + (startTime == null ? 0 : startTime.hashCode())) * 31;
        TimeZone startZone = this.startTimeZone;
        int m4 = (m3 + (startZone == null ? 0 : startZone.hashCode())) * 31;
        LocalDate endDate = this.endLocalDate;
        int m5 = (m4 + (endDate == null ? 0 : endDate.hashCode())) * 31;
        LocalTime endTime = this.endLocalTime;
        int m6 = (m5 + (endTime == null ? 0 : endTime.hashCode())) * 31;
        TimeZone endZone = this.endTimeZone;
        int m7 = (m6 + (endZone == null ? 0 : endZone.hashCode())) * 31;
        String str = this.name;
        return m7 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Meditation(id=" + this.meditationId + ", started=" + this.started + ", ended=" + this.ended + ", startLocalDate=" + this.startLocalDate + ", startLocalTime=" + this.startLocalTime + ", startTimeZone=" + this.startTimeZone + ", endLocalDate=" + this.endLocalDate + ", endLocalTime=" + this.endLocalTime + ", endTimeZone=" + this.endTimeZone + ", name=" + this.name + ")";
    }
}
