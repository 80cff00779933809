/*
 * Holds one meditation's recorded start and end instants, its optional local dates, times and
 * zones, and its name, together with a single phase's duration and sound. The three value methods
 * each walk every field in declaration order: equals stops at the first mismatch, hashCode folds
 * each field into a running 31-multiplied total, and toString prints them all. A field added here
 * must be added to all three methods, or equal objects could hash differently.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

public final class JoinedById {
    /**
     * meditationId, started and ended must be non-null, because hashCode calls their hashCode
     * directly while the constructor does not check them.
     */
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
    public final long phaseDuration;
    public final Sound phaseSound;

    public JoinedById(String meditationId, Instant started, Instant ended, LocalDate startLocalDate, LocalTime startLocalTime, TimeZone startTimeZone, LocalDate endLocalDate, LocalTime endLocalTime, TimeZone endTimeZone, String name, long phaseDuration, Sound phaseSound) {
        this.meditationId = meditationId;
        this.started = started;
        this.ended = ended;
        this.startLocalDate = startLocalDate;
        this.startLocalTime = startLocalTime;
        this.startTimeZone = startTimeZone;
        this.endLocalDate = endLocalDate;
        this.endLocalTime = endLocalTime;
        this.endTimeZone = endTimeZone;
        this.name = name;
        this.phaseDuration = phaseDuration;
        this.phaseSound = phaseSound;
    }

    /**
     * Intrinsics.areEqual counts two nulls as equal, so two records whose optional date, time,
     * zone and name fields are all null still match on those fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedById)) {
            return false;
        }
        JoinedById joinedById = (JoinedById) obj;
        if (!Intrinsics.areEqual(this.meditationId, joinedById.meditationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(started, joinedById.started)) {
            return false;
        }
        if (!Intrinsics.areEqual(ended, joinedById.ended)) {
            return false;
        }
        if (!Intrinsics.areEqual(startLocalDate, joinedById.startLocalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(startLocalTime, joinedById.startLocalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTimeZone, joinedById.startTimeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(endLocalDate, joinedById.endLocalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endLocalTime, joinedById.endLocalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTimeZone, joinedById.endTimeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, joinedById.name)) {
            return false;
        }
        // The duration is compared by primitive value, so no boxing or null case arises here.
        if (this.phaseDuration != joinedById.phaseDuration) {
            return false;
        }
        return Intrinsics.areEqual(this.phaseSound, joinedById.phaseSound);
    }

    /**
     * Nullable fields add 0 to the running total instead of calling hashCode on them, so a missing
     * zone and a zone whose hash is 0 fold the same way.
     */
    @Override
    public final int hashCode() {
        int result = this.meditationId.hashCode() * 31;
        result = (this.started.hashCode() + result) * 31;
        result = (this.ended.hashCode() + result) * 31;
        LocalDate startDate = this.startLocalDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        LocalTime startTime = this.startLocalTime;
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        TimeZone startZone = this.startTimeZone;
        result = (result + (startZone == null ? 0 : startZone.hashCode())) * 31;
        LocalDate endDate = this.endLocalDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        LocalTime endTime = this.endLocalTime;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        TimeZone endZone = this.endTimeZone;
        result = (result + (endZone == null ? 0 : endZone.hashCode())) * 31;
        String str = this.name;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        long duration = this.phaseDuration;
        // The long duration is folded to an int by XOR-ing its high and low halves; for example
        // 4294967301 (2^32 + 5) has high half 1, and 4294967301 ^ 1 = 4294967300, which casts to
        // 4. The sound adds only its identifier's hash.
        return this.phaseSound.identifier.hashCode() + (result + (int) (duration ^ (duration >>> 32))) * 31;
    }

    /**
     * The printed labels carry a "meditation" prefix (meditationStarted, meditationName and so on)
     * that the field names lack, so searching logs by field name will not find them.
     */
    @Override
    public final String toString() {
        return "JoinedById(meditationId=" + this.meditationId + ", meditationStarted=" + this.started + ", meditationEnded=" + this.ended + ", meditationStartLocalDate=" + this.startLocalDate + ", meditationStartLocalTime=" + this.startLocalTime + ", meditationStartTimeZone=" + this.startTimeZone + ", meditationEndLocalDate=" + this.endLocalDate + ", meditationEndLocalTime=" + this.endLocalTime + ", meditationEndTimeZone=" + this.endTimeZone + ", meditationName=" + this.name + ", meditationPhaseDuration=" + this.phaseDuration + ", meditationPhaseSound=" + this.phaseSound + ")";
    }
}
