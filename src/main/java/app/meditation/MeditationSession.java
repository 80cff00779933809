/*
 * Holds one meditation session: an id, a pre-time and a main time as longs, an optional sound,
 * optional start and end instants, and two integer frequencies. Equality compares all eight
 * fields. The nested SessionMarker holds the column adapters that convert the sound, the instants
 * and the frequencies to and from their stored column types.
 */
package app.meditation;

import app.cash.sqldelight.ColumnAdapter;

import com.vanniktech.feature.meditationtimer.Sound;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import support.Hashing;

public final class MeditationSession {
    public final String id;
    public final long preTime;
    public final long time;
    public final Sound sound;
    public final Instant started;
    public final Instant ended;
    public final int preTimeFrequency;
    public final int timeFrequency;

    public MeditationSession(String id, long preTime, long time, Sound sound, Instant started, Instant ended, int preTimeFrequency,
            int timeFrequency) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.preTime = preTime;
        this.time = time;
        this.sound = sound;
        this.started = started;
        this.ended = ended;
        this.preTimeFrequency = preTimeFrequency;
        this.timeFrequency = timeFrequency;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeditationSession)) {
            return false;
        }
        MeditationSession meditationSession = (MeditationSession) other;
        // Fields are compared in declaration order, stopping at the first difference. Only id must
        // be non-null.
        if (!Intrinsics.areEqual(this.id, meditationSession.id) || this.preTime != meditationSession.preTime || this.time != meditationSession.time || !Intrinsics.areEqual(this.sound, meditationSession.sound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.started, meditationSession.started) || !Intrinsics.areEqual(this.ended, meditationSession.ended) || this.preTimeFrequency != meditationSession.preTimeFrequency) {
            return false;
        }
        return this.timeFrequency == meditationSession.timeFrequency;
    }

    public final int hashCode() {
        // Each field folds into the running hash as h * 31 + fieldHash. A long is folded by
        // XOR-ing its high and low halves, so 1L << 32 folds to 1.
        int iHashCode = this.id.hashCode() * 31;
        long preTime = this.preTime;
        long time = this.time;
        int baseHash = ((iHashCode + (int) (preTime ^ (preTime >>> 32))) * 31 + (int) (time ^ (time >>> 32))) * 31;
        // A null sound only advances the hash by another factor of 31. Otherwise the result of
        // Hashing.combine on the sound's identifier is used.
        int soundHash = this.sound == null ? baseHash * 31 : Hashing.combine(this.sound.identifier, baseHash, 31);
        // A null start or end instant contributes 0.
        int startedHash = ((this.started == null ? 0 : this.started.hashCode()) + soundHash) * 31;
        return (((this.ended == null ? 0 : this.ended.hashCode()) + startedHash) * 31 + this.preTimeFrequency) * 31 + this.timeFrequency;
    }

    public final String toString() {
        return Hashing.appendAndClose(new StringBuilder("MeditationSession(id=").append(this.id).append(", preTime=").append(this.preTime)
                .append(", time=").append(this.time).append(", sound=").append(this.sound).append(", started=").append(this.started)
                .append(", ended=").append(this.ended).append(", preTimeFrequency=").append(this.preTimeFrequency).append(", timeFrequency="), this.timeFrequency,
                ")");
    }

    public static final class SessionMarker {
        // Column adapters of the meditationSession table: the sound by its identifier, the instants
        // as epoch milliseconds, the frequencies as integers.
        public final ColumnAdapter<Sound, String> soundAdapter = new ColumnAdapter<Sound, String>() {
            @Override
            public Sound decode(String databaseValue) {
                return new Sound(databaseValue);
            }

            @Override
            public String encode(Sound value) {
                return value.identifier;
            }
        };

        /**
         * The start and end columns use separate instances of the same stateless adapter.
         */
        public final ColumnAdapter<Instant, Long> startedAdapter = new InstantAdapter();

        public final ColumnAdapter<Instant, Long> endedAdapter = new InstantAdapter();

        public final ColumnAdapter<Integer, Long> preTimeFrequencyAdapter = new IntAdapter();

        public final ColumnAdapter<Integer, Long> timeFrequencyAdapter = new IntAdapter();

        private static final class InstantAdapter implements ColumnAdapter<Instant, Long> {
            @Override
            public Instant decode(Long databaseValue) {
                // The stored long is epoch milliseconds, so 1000 decodes to one second past the
                // epoch.
                return Instant.Companion.fromEpochMilliseconds(databaseValue);
            }

            @Override
            public Long encode(Instant value) {
                return value.toEpochMilliseconds();
            }
        }

        private static final class IntAdapter implements ColumnAdapter<Integer, Long> {
            @Override
            public Integer decode(Long databaseValue) {
                // The narrowing cast wraps values outside the int range instead of failing, so
                // 4294967297 decodes to 1.
                return (int) databaseValue.longValue();
            }

            @Override
            public Long encode(Integer value) {
                // Widening to long loses nothing, so every int is stored exactly.
                return value.longValue();
            }
        }
    }
}
