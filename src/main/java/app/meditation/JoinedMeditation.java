package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;

/**
 * One meditation row joined with one of its phases. A meditation with several phases yields
 * several rows sharing a meditationId, and the configuration migration groups rows on that id.
 */
public final class JoinedMeditation {
    public final String meditationId;
    public final oc.g_2 meditationStarted;
    public final oc.g_2 meditationEnded;
    public final oc.h_2 meditationStartLocalDate;
    public final oc.k_2 meditationStartLocalTime;
    public final oc.h_2 meditationEndLocalDate;
    public final oc.k_2 meditationEndLocalTime;
    public final String meditationName;
    public final long meditationPhaseDuration;
    public final Sound meditationPhaseSound;

    public JoinedMeditation(String meditationId, oc.g_2 meditationStarted, oc.g_2 meditationEnded,
            oc.h_2 meditationStartLocalDate, oc.k_2 meditationStartLocalTime, oc.h_2 meditationEndLocalDate,
            oc.k_2 meditationEndLocalTime, String meditationName, long meditationPhaseDuration,
            Sound meditationPhaseSound) {
        // Only the sound is checked here. The other fields are stored as given, even when null.
        vb.j_2.e(meditationPhaseSound, "meditationPhaseSound");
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
            // Two rows are equal only when all ten fields match, including phase duration and
            // sound.
            return vb.j_2.a(this.meditationId, ((JoinedMeditation) object).meditationId) && vb.j_2.a(this.meditationStarted, ((JoinedMeditation) object).meditationStarted) && vb.j_2.a(this.meditationEnded, ((JoinedMeditation) object).meditationEnded) && vb.j_2.a(this.meditationStartLocalDate, ((JoinedMeditation) object).meditationStartLocalDate) && vb.j_2.a(this.meditationStartLocalTime, ((JoinedMeditation) object).meditationStartLocalTime) && vb.j_2.a(this.meditationEndLocalDate, ((JoinedMeditation) object).meditationEndLocalDate) && vb.j_2.a(this.meditationEndLocalTime, ((JoinedMeditation) object).meditationEndLocalTime) && vb.j_2.a(this.meditationName, ((JoinedMeditation) object).meditationName) && this.meditationPhaseDuration == ((JoinedMeditation) object).meditationPhaseDuration && vb.j_2.a(this.meditationPhaseSound, ((JoinedMeditation) object).meditationPhaseSound);
        }
    }

    /**
     * The local dates, times and name are treated as nullable here. meditationId,
     * meditationStarted, meditationEnded and the sound are dereferenced directly, so hashing
     * requires them to be non-null.
     */
    @Override
    public final int hashCode() {
        int result = meditationId.hashCode() * 31;
        result = (meditationStarted.w.hashCode() + result) * 31;
        result = (meditationEnded.w.hashCode() + result) * 31;
        oc.h_2 startDate = meditationStartLocalDate;
        result = (result + (startDate == null ? 0 : startDate.w.hashCode())) * 31;
        oc.k_2 startTime = meditationStartLocalTime;
        result = (result + (startTime == null ? 0 : startTime.w.hashCode())) * 31;
        oc.h_2 endDate = meditationEndLocalDate;
        result = (result + (endDate == null ? 0 : endDate.w.hashCode())) * 31;
        oc.k_2 endTime = meditationEndLocalTime;
        result = (result + (endTime == null ? 0 : endTime.w.hashCode())) * 31;
        String name = meditationName;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        long duration = meditationPhaseDuration;
        // The long is folded into an int the same way Long.hashCode does it. For example,
        // 4294967297 XOR 1 leaves only bit 32 set, which casts to 0.
        return meditationPhaseSound.id.hashCode() + (result + (int) (duration ^ duration >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        return "Joined(meditationId=" + this.meditationId + ", meditationStarted=" + this.meditationStarted + ", meditationEnded=" + this.meditationEnded + ", meditationStartLocalDate=" + this.meditationStartLocalDate + ", meditationStartLocalTime=" + this.meditationStartLocalTime + ", meditationEndLocalDate=" + this.meditationEndLocalDate + ", meditationEndLocalTime=" + this.meditationEndLocalTime + ", meditationName=" + this.meditationName + ", meditationPhaseDuration=" + this.meditationPhaseDuration + ", meditationPhaseSound=" + this.meditationPhaseSound + ")";
    }
}
