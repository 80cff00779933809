/*
 * One row of meditations joined with their phases: a meditation's times, dates, local times and
 * name, together with the duration and sound of a single phase. A meditation with several phases
 * therefore produces several instances that share a meditationId, which is the key the
 * configuration migration in CalendarViewModel groups on. Unlike JoinedById, this row carries no
 * time zones. The only argument checked at construction is the phase sound; all other fields,
 * including the id and the instants, are stored as passed. equals compares every field, and
 * hashCode folds them in the same order with a multiplier of 31.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlin.jvm.internal.Intrinsics;

public final class JoinedMeditation {
    public final String meditationId;
    public final Instant meditationStarted;
    public final Instant meditationEnded;
    public final LocalDate meditationStartLocalDate;
    public final LocalTime meditationStartLocalTime;
    public final LocalDate meditationEndLocalDate;
    public final LocalTime meditationEndLocalTime;
    public final String meditationName;
    public final long meditationPhaseDuration;
    public final Sound meditationPhaseSound;

    public JoinedMeditation(String meditationId, Instant meditationStarted, Instant meditationEnded,
            LocalDate meditationStartLocalDate, LocalTime meditationStartLocalTime, LocalDate meditationEndLocalDate,
            LocalTime meditationEndLocalTime, String meditationName, long meditationPhaseDuration,
            Sound meditationPhaseSound) {
        Intrinsics.checkNotNullParameter(meditationPhaseSound, "meditationPhaseSound");
        this.meditationId = meditationId;
        this.meditationStarted = meditationStarted;
        this.meditationEnded = meditationEnded;
        this.meditationStartLocalDate = meditationStartLocalDate;
        this.meditationStartLocalTime = meditationStartLocalTime;
        this.meditationEndLocalDate = meditationEndLocalDate;
        this.meditationEndLocalTime = meditationEndLocalTime;
        this.meditationName = meditationName;
        this.meditationPhaseDuration = meditationPhaseDuration;
        this.meditationPhaseSound = meditationPhaseSound;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof JoinedMeditation)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.meditationId, ((JoinedMeditation) object).meditationId) && Intrinsics.areEqual(this.meditationStarted, ((JoinedMeditation) object).meditationStarted) && Intrinsics.areEqual(this.meditationEnded, ((JoinedMeditation) object).meditationEnded) && Intrinsics.areEqual(this.meditationStartLocalDate, ((JoinedMeditation) object).meditationStartLocalDate) && Intrinsics.areEqual(this.meditationStartLocalTime, ((JoinedMeditation) object).meditationStartLocalTime) && Intrinsics.areEqual(this.meditationEndLocalDate, ((JoinedMeditation) object).meditationEndLocalDate) && Intrinsics.areEqual(this.meditationEndLocalTime, ((JoinedMeditation) object).meditationEndLocalTime) && Intrinsics.areEqual(this.meditationName, ((JoinedMeditation) object).meditationName) && this.meditationPhaseDuration == ((JoinedMeditation) object).meditationPhaseDuration && Intrinsics.areEqual(this.meditationPhaseSound, ((JoinedMeditation) object).meditationPhaseSound);
        }
    }

    @Override
    public final int hashCode() {
        // The id and both instants are hashed directly, while the nullable local dates, local
        // times and name contribute 0 when null.
        int result = meditationId.hashCode() * 31;
        result = (meditationStarted.hashCode() + result) * 31;
        result = (meditationEnded.hashCode() + result) * 31;
        LocalDate startDate = meditationStartLocalDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        LocalTime startTime = meditationStartLocalTime;
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        LocalDate endDate = meditationEndLocalDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        LocalTime endTime = meditationEndLocalTime;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String name = meditationName;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        long duration = meditationPhaseDuration;
        // The long duration is folded as duration ^ (duration >>> 32), the same value
        // Long.hashCode gives. The sound contributes the hash of its identifier rather than of the
        // whole object.
        return meditationPhaseSound.identifier.hashCode() + (result + (int) (duration ^ duration >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        return "Joined(meditationId=" + this.meditationId + ", meditationStarted=" + this.meditationStarted + ", meditationEnded=" + this.meditationEnded + ", meditationStartLocalDate=" + this.meditationStartLocalDate + ", meditationStartLocalTime=" + this.meditationStartLocalTime + ", meditationEndLocalDate=" + this.meditationEndLocalDate + ", meditationEndLocalTime=" + this.meditationEndLocalTime + ", meditationName=" + this.meditationName + ", meditationPhaseDuration=" + this.meditationPhaseDuration + ", meditationPhaseSound=" + this.meditationPhaseSound + ")";
    }
}
