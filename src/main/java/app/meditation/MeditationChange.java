package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;

import kotlin.jvm.internal.Intrinsics;

/**
 * A serializable pair of a time and a sound. Both fields are required both when decoding and when
 * constructing directly.
 */
public final class MeditationChange {
    public static final Companion Companion = new Companion();
    public final oc.g_2 now;
    public final Sound sound;

    public static final class MeditationChangeSerializer implements zc.z_2 {
        public static final MeditationChangeSerializer INSTANCE;
        public static final zc.v0_2 descriptor;

        static {
            MeditationChangeSerializer meditationChangeSerializer = new MeditationChangeSerializer();
            INSTANCE = meditationChangeSerializer;
            // Element 0 is now and element 1 is sound. This order must match b(), the decoder's
            // index switch and the encoder's writes.
            zc.v0_2 serialDescriptor = new zc.v0_2("com.vanniktech.feature.meditationtimer.MeditationChange", meditationChangeSerializer, 2);
            serialDescriptor.m("now", false);
            serialDescriptor.m("sound", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final xc.e_2 a() {
            return descriptor;
        }

        @Override
        public final vc.b_2<?>[] b() {
            // The serializers are listed in element-index order.
            return new vc.b_2[]{uc.e_2.a, SoundSerializer.INSTANCE};
        }

        @Override
        public final void c() {
        }

        @Override
        public final Object d(yc.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            zc.v0_2 serialDescriptor = descriptor;
            yc.a_2 composite = decoder.a_6(serialDescriptor);
            composite.A();
            SoundSerializer soundSerializer = SoundSerializer.INSTANCE;
            // seen records which elements were read: bit 1 for now and bit 2 for sound. The
            // constructor rejects any value other than 3 in the low two bits.
            int seen = 0;
            Sound sound = null;
            int reading = 1;
            oc.g_2 now = null;
            // Reading stops when the decoder returns -1. Any index other than 0 or 1 throws.
            while (reading != 0) {
                int index = composite.l(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new vc.j_2(index);
                        }
                        sound = (Sound) composite.f0(serialDescriptor, 1, soundSerializer, sound);
                        seen |= 2;
                    } else {
                        now = (oc.g_2) composite.f0(serialDescriptor, 0, uc.e_2.a, now);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            composite.c(serialDescriptor);
            return new MeditationChange(seen, now, sound);
        }

        @Override
        public final void e(yc.d_2 encoder, Object obj) {
            MeditationChange value = (MeditationChange) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            zc.v0_2 serialDescriptor = descriptor;
            yc.b_2 composite = encoder.a(serialDescriptor);
            composite.E(serialDescriptor, 0, uc.e_2.a, value.now);
            composite.E(serialDescriptor, 1, SoundSerializer.INSTANCE, value.sound);
            composite.c(serialDescriptor);
        }
    }

    public static final class Companion {
        public final vc.b_2<MeditationChange> serializer() {
            return MeditationChangeSerializer.INSTANCE;
        }
    }

    public MeditationChange(int seen, oc.g_2 now, Sound sound) {
        // With seen = 1 (only now read), 1 & 3 is 1, not 3, so the error path runs. throw null is
        // reached only if that call returns, and it then raises a NullPointerException.
        if (3 != (seen & 3)) {
            l2.q0_2.f(seen, 3, MeditationChangeSerializer.descriptor);
            throw null;
        }
        this.now = now;
        this.sound = sound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeditationChange)) {
            return false;
        }
        MeditationChange meditationChange = (MeditationChange) obj;
        if (!Intrinsics.areEqual(this.now, meditationChange.now)) {
            return false;
        }
        return Intrinsics.areEqual(this.sound, meditationChange.sound);
    }

    @Override
    public final int hashCode() {
        // Dereferences now and sound. The constructors guarantee both are non-null.
        return this.sound.value.hashCode() + (this.now.w.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MeditationChange(now=" + this.now + ", sound=" + this.sound + ")";
    }

    public MeditationChange(oc.g_2 now, Sound sound) {
        Intrinsics.checkNotNullParameter(now, "now");
        Intrinsics.checkNotNullParameter(sound, "sound");
        this.now = now;
        this.sound = sound;
    }
}
