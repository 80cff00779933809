/*
 * Value for one phase of a session: an int frequency, a duration kept as a long, and a required
 * Sound, with value equality and a copy helper driven by a bit mask.
 */
package app.meditation;

import app.time.Durations;
import com.vanniktech.feature.meditationtimer.Sound;
import kotlin.jvm.internal.Intrinsics;

/**
 * One phase of a session: a frequency, a duration in the long encoding that Duration.toString
 * formats, and a required sound.
 */
public final class MeditationEntryFrequencyPhase {
    public final int frequency;
    public final long duration;
    public final Sound sound;

    public MeditationEntryFrequencyPhase(int i, long j, Sound sound2) {
        // Only the sound is null-checked. Frequency and duration are primitives and accept any
        // value, including zero or negatives.
        Intrinsics.checkNotNullParameter(sound2, "sound");
        this.frequency = i;
        this.duration = j;
        this.sound = sound2;
    }

    /**
     * In i2, bit 1 keeps the current frequency, bit 2 the current duration and bit 4 the current
     * sound, and each clear bit takes the passed argument. For example, a mask of 6 yields the new
     * frequency i with the old duration and sound.
     */
    public static MeditationEntryFrequencyPhase copy$default(MeditationEntryFrequencyPhase meditationEntryFrequencyPhase, int i, long j, Sound sound2, int i2) {
        if ((i2 & 1) != 0) {
            i = meditationEntryFrequencyPhase.frequency;
        }
        int i3 = i;
        if ((i2 & 2) != 0) {
            j = meditationEntryFrequencyPhase.duration;
        }
        long j2 = j;
        if ((i2 & 4) != 0) {
            sound2 = meditationEntryFrequencyPhase.sound;
        }
        // Dereferences the source phase, so a null source throws here even when every bit of i2 is
        // clear.
        meditationEntryFrequencyPhase.getClass();
        Intrinsics.checkNotNullParameter(sound2, "sound");
        return new MeditationEntryFrequencyPhase(i3, j2, sound2);
    }

    @Override
    public final String toString() {
        String durationText = Durations.toString(Durations.ofMillis(this.duration));
        return "MeditationEntryFrequencyPhase(frequency=" + this.frequency + ", duration=" + durationText + ", sound=" + this.sound + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.frequency * 31;
        long duration = this.duration;
        // The long is folded by XOR of its high and low 32 bits. With frequency 2 and duration 0,
        // the value before adding the sound's identifier hash is (0 + 62) * 31 = 1922.
        return this.sound.identifier.hashCode() + (((int) (duration ^ (duration >>> 32))) + hashCode) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeditationEntryFrequencyPhase)) {
            return false;
        }
        MeditationEntryFrequencyPhase meditationEntryFrequencyPhase = (MeditationEntryFrequencyPhase) other;
        if (this.frequency != meditationEntryFrequencyPhase.frequency) {
            return false;
        }
        if (this.duration == meditationEntryFrequencyPhase.duration) {
            if (!Intrinsics.areEqual(this.sound, meditationEntryFrequencyPhase.sound)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
