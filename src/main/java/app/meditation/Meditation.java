package app.meditation;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stored meditation. id, started and ended are required. Each local date, time and zone, and the
 * name, may be null.
 */
public final class Meditation {
    public final String meditationId;
    public final oc.g_2 started;
    public final oc.g_2 ended;
    public final oc.h_2 startLocalDate;
    public final oc.k_2 startLocalTime;
    public final oc.l_2 startTimeZone;
    public final oc.h_2 endLocalDate;
    public final oc.k_2 endLocalTime;
    public final oc.l_2 endTimeZone;
    public final String name;

    public static final class Companion {
    }

    /**
     * Only id, started and ended are null-checked. The remaining fields accept null.
     */
    public Meditation(String id, oc.g_2 started, oc.g_2 ended, oc.h_2 startLocalDate, oc.k_2 startLocalTime, oc.l_2 startTimeZone, oc.h_2 endLocalDate, oc.k_2 endLocalTime, oc.l_2 endTimeZone, String name) {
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
        return Intrinsics.areEqual(this.name, meditation.name);
    }

    @Override
    public final int hashCode() {
        // Follows the field order used in equals. Nullable fields add 0 when absent, so two
        // meditations whose optional fields are all null hash from id, started and ended alone.
        int m = this.meditationId.hashCode() * 31;
        m = (this.started.w.hashCode() + m) * 31;
        m = (this.ended.w.hashCode() + m) * 31;
        oc.h_2 startDate = this.startLocalDate;
        int m2 = (m + (startDate == null ? 0 : startDate.w.hashCode())) * 31;
        oc.k_2 startTime = this.startLocalTime;
        int m3 = (m2 + (startTime == null ? 0 : startTime.w.hashCode())) * 31;
        oc.l_2 startZone = this.startTimeZone;
        int m4 = (m3 + (startZone == null ? 0 : startZone.a.hashCode())) * 31;
        oc.h_2 endDate = this.endLocalDate;
        int m5 = (m4 + (endDate == null ? 0 : endDate.w.hashCode())) * 31;
        oc.k_2 endTime = this.endLocalTime;
        int m6 = (m5 + (endTime == null ? 0 : endTime.w.hashCode())) * 31;
        oc.l_2 endZone = this.endTimeZone;
        int m7 = (m6 + (endZone == null ? 0 : endZone.a.hashCode())) * 31;
        String str = this.name;
        // The last field is added without a further multiply by 31.
        return m7 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Meditation(id=" + this.meditationId + ", started=" + this.started + ", ended=" + this.ended + ", startLocalDate=" + this.startLocalDate + ", startLocalTime=" + this.startLocalTime + ", startTimeZone=" + this.startTimeZone + ", endLocalDate=" + this.endLocalDate + ", endLocalTime=" + this.endLocalTime + ", endTimeZone=" + this.endTimeZone + ", name=" + this.name + ")";
    }
}
