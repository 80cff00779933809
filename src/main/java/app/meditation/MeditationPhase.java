/*
 * An immutable phase record holding its own id, the owning meditation's id, a number, a duration
 * and a sound. Equality covers all five fields, and hashing uses the same fields. The nested
 * Builder has no members and is handed to MeditationDatabaseImpl in MeditationDatabaseFactory.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationPhase {
    public final String id;

    public final String meditationId;

    public final int number;

    public final long duration;

    public final Sound sound;

    public MeditationPhase(String id, String meditationId, int number, long duration, Sound sound) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(meditationId, "meditationId");
        Intrinsics.checkNotNullParameter(sound, "sound");
        this.id = id;
        this.meditationId = meditationId;
        this.number = number;
        this.duration = duration;
        this.sound = sound;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeditationPhase)) {
            return false;
        }
        MeditationPhase meditationPhase = (MeditationPhase) other;
        if (!Intrinsics.areEqual(this.id, meditationPhase.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationId, meditationPhase.meditationId)) {
            return false;
        }
        if (this.number != meditationPhase.number) {
            return false;
        }
        if (this.duration != meditationPhase.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sound, meditationPhase.sound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = a4.i0.a(this.meditationId, this.id.hashCode() * 31, 31);
        long durationValue = this.duration;
        // Starts from the combined id and meditationId value, then adds number, the duration
        // folded to an int by XORing its 32-bit halves, and the sound identifier's hash,
        // multiplying by 31 between steps.
        return this.sound.identifier.hashCode() + ((((int) (durationValue ^ (durationValue >>> 32))) + ((hash + this.number) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MeditationPhase(id=" + this.id + ", meditationId=" + this.meditationId + ", number=" + this.number + ", duration=" + this.duration + ", sound=" + this.sound + ")";
    }

    /**
     * Has no members; MeditationDatabaseFactory passes a new instance as one of
     * MeditationDatabaseImpl's constructor arguments.
     */
    public static final class Builder {
    }
}
