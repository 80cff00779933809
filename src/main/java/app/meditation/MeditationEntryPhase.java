package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;

/**
 * A duration paired with a sound. Equality covers both fields, and the nested Serializer writes
 * exactly these two.
 */
public final class MeditationEntryPhase {
    public static final Companion Companion = new Companion();

    public final long duration;

    public final Sound sound;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeditationEntryPhase)) {
            return false;
        }
        MeditationEntryPhase meditationEntryPhase = (MeditationEntryPhase) other;
        if (this.duration != meditationEntryPhase.duration) {
            return false;
        }
        if (!vb.j_2.a(this.sound, meditationEntryPhase.sound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long durationValue = this.duration;
        // hashCode uses sound.identifier while equals compares whole sounds, so sounds that are
        // equal must share an identifier. For example, duration 5000 has zero high bits, giving
        // 5000 * 31 = 155000 plus the identifier hash.
        return this.sound.identifier.hashCode() + (((int) (durationValue ^ (durationValue >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "MeditationEntryPhase(duration=" + this.duration + ", sound=" + this.sound + ")";
    }

    public static final class Companion {
        public final vc.b_2<MeditationEntryPhase> serializer() {
            return Serializer.instance;
        }

        private Companion() {
        }
    }

    public static final class Serializer implements zc.z_2 {

        public static final zc.v0_2 descriptor;
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The serial name and the element names "duration" and "sound" define the stored form.
            // Renaming them stops earlier data from decoding, and their indices 0 and 1 must match
            // b(), d and e.
            zc.v0_2 serialDescriptor = new zc.v0_2("com.vanniktech.feature.meditationtimer.MeditationEntryPhase", serializer, 2);
            serialDescriptor.m("duration", false);
            serialDescriptor.m("sound", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final xc.e_2 a() {
            return descriptor;
        }

        @Override
        public final vc.b_2<?>[] b() {
            // Array order must follow the descriptor indices: 0 is the long duration, 1 is the
            // sound.
            return new vc.b_2[]{zc.k0_2.a, SoundSerializer.instance};
        }

        @Override
        public final void c() {
        }

        @Override
        public final Object d(yc.c_2 decoder) {
            vb.j_2.e(decoder, "decoder");
            zc.v0_2 serialDescriptor = descriptor;
            yc.a_2 beginStructure = decoder.a_6(serialDescriptor);
            beginStructure.A();
            Sound sound = null;
            long duration = 0;
            boolean decodeElements = true;
            // i records which fields were read: bit 1 for duration, bit 2 for sound.
            int i = 0;
            while (decodeElements) {
                int decodeElementIndex = beginStructure.l(serialDescriptor);
                // -1 ends the structure, and any index other than 0 or 1 throws.
                if (decodeElementIndex == -1) {
                    decodeElements = false;
                } else if (decodeElementIndex == 0) {
                    duration = beginStructure.V(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    sound = (Sound) beginStructure.f0(serialDescriptor, 1, SoundSerializer.instance, sound);
                    i |= 2;
                } else {
                    throw new vc.j_2(decodeElementIndex);
                }
            }
            beginStructure.c(serialDescriptor);
            return new MeditationEntryPhase(i, duration, sound);
        }

        @Override
        public final void e(yc.d_2 encoder, Object value) {
            MeditationEntryPhase value2 = (MeditationEntryPhase) value;
            vb.j_2.e(encoder, "encoder");
            vb.j_2.e(value2, "value");
            zc.v0_2 serialDescriptor = descriptor;
            yc.b_2 beginStructure = encoder.a(serialDescriptor);
            beginStructure.B(serialDescriptor, 0, value2.duration);
            beginStructure.E(serialDescriptor, 1, SoundSerializer.instance, value2.sound);
            beginStructure.c(serialDescriptor);
        }
    }

    public MeditationEntryPhase(int seenFields, long duration, Sound sound2) {
        // Both fields are required when deserializing
        if (3 != (seenFields & 3)) {
            l2.q0_2.f(seenFields, 3, Serializer.descriptor);
            throw null;
        }
        this.duration = duration;
        this.sound = sound2;
    }

    /**
     * sound must be non-null, and duration is not range-checked.
     */
    public MeditationEntryPhase(long duration, Sound sound2) {
        vb.j_2.e(sound2, "sound");
        this.duration = duration;
        this.sound = sound2;
    }
}
