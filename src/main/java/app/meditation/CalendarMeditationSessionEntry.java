/*
 * Holds one finished meditation session for calendar display and exposes it through DatedEntry.
 * Its date is the start local time and its length is the configuration's programmed total, not the
 * gap between the started and ended instants. Both derived values are fixed in the constructor, so
 * equals, hashCode and toString cover only the six constructor arguments.
 */
package app.meditation;

import app.calendar.DatedEntry;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarMeditationSessionEntry implements DatedEntry {
    public final MeditationConfiguration meditationConfiguration;

    public final String meditationId;

    public final Instant started;

    public final Instant ended;

    public final LocalDateTime startLocalDateTime;

    public final LocalDateTime endLocalDateTime;

    /**
     * Same reference as startLocalDateTime, so getDateRange reports when the session began, not
     * when it ended.
     */
    public final LocalDateTime dateRange;

    /**
     * Computed from the configuration by MeditationPrograms, never from ended minus started, so it
     * reflects the configured length regardless of the recorded instants.
     */
    public final long durationMillis;

    /**
     * The instants arrive as instant and instant2, but the null checks report them as "started"
     * and "ended", matching the field names.
     */
    public CalendarMeditationSessionEntry(MeditationConfiguration meditationConfiguration, String meditationId, Instant instant, Instant instant2, LocalDateTime startLocalDateTime, LocalDateTime endLocalDateTime) {
        Intrinsics.checkNotNullParameter(meditationId, "meditationId");
        Intrinsics.checkNotNullParameter(instant, "started");
        Intrinsics.checkNotNullParameter(instant2, "ended");
        this.meditationConfiguration = meditationConfiguration;
        this.meditationId = meditationId;
        this.started = instant;
        this.ended = instant2;
        this.startLocalDateTime = startLocalDateTime;
        this.endLocalDateTime = endLocalDateTime;
        this.dateRange = startLocalDateTime;
        this.durationMillis = app.program.MeditationPrograms.totalDurationMillis(meditationConfiguration);
    }

    @Override
    public final long getLongestAmount() {
        return durationMillis;
    }

    @Override
    public final LocalDateTime getDateRange() {
        return dateRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMeditationSessionEntry)) {
            return false;
        }
        CalendarMeditationSessionEntry calendarMeditationSessionEntry = (CalendarMeditationSessionEntry) obj;
        if (!Intrinsics.areEqual(this.meditationConfiguration, calendarMeditationSessionEntry.meditationConfiguration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationId, calendarMeditationSessionEntry.meditationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.started, calendarMeditationSessionEntry.started)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ended, calendarMeditationSessionEntry.ended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startLocalDateTime, calendarMeditationSessionEntry.startLocalDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endLocalDateTime, calendarMeditationSessionEntry.endLocalDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each time value is hashed through its value field, which must agree with how
        // Intrinsics.areEqual compares these types.
        return this.endLocalDateTime.hashCode() + ((this.startLocalDateTime.hashCode() + ((this.ended.hashCode() + ((this.started.hashCode() + a4.i0.a(this.meditationId, this.meditationConfiguration.hashCode() * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CalendarMeditationSessionEntry(meditationConfiguration=" + this.meditationConfiguration + ", meditationId=" + this.meditationId + ", started=" + this.started + ", ended=" + this.ended + ", startLocalDateTime=" + this.startLocalDateTime + ", endLocalDateTime=" + this.endLocalDateTime + ")";
    }
}
