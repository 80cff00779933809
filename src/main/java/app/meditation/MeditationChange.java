/*
 * Pairs an Instant with a Sound and carries its own kotlinx.serialization serializer, in which now
 * is encoded as an ISO-8601 string and sound is handled by SoundSerializer. Decoding reads
 * elements in whatever order the input gives, records each one in a bitmask, and hands the mask to
 * a special constructor that throws a missing-field error unless both were seen.
 * Companion.serializer() returns the single serializer instance, and the public two-argument
 * constructor is the one for ordinary code.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MeditationChange {
    public static final Companion Companion = new Companion();
    public final Instant now;
    public final Sound sound;

    public static final class MeditationChangeSerializer implements GeneratedSerializer {
        public static final MeditationChangeSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            MeditationChangeSerializer meditationChangeSerializer = new MeditationChangeSerializer();
            INSTANCE = meditationChangeSerializer;
            // Element 0 is now and element 1 is sound. This order must match childSerializers(),
            // the decoder's index switch and the encoder's writes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.meditationtimer.MeditationChange", meditationChangeSerializer, 2);
            serialDescriptor.addElement("now", false);
            serialDescriptor.addElement("sound", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries are in element-index order: index 0 is the Instant serializer and index 1 is
            // the sound serializer.
            return new KSerializer[]{InstantIso8601Serializer.INSTANCE, SoundSerializer.instance};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is not used, so elements are always read through
            // the decodeElementIndex loop.
            composite.decodeSequentially();
            SoundSerializer soundSerializer = SoundSerializer.instance;
            // seen records the elements that were read: bit 1 for now and bit 2 for sound.
            int seen = 0;
            Sound sound = null;
            int reading = 1;
            Instant now = null;
            // The loop stops when decodeElementIndex returns -1, which means no more elements
            // remain.
            while (reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                        // The previously decoded value is passed in as the old value; if an
                        // element appears twice, the later one replaces it.
                        sound = (Sound) composite.decodeSerializableElement(serialDescriptor, 1, soundSerializer, sound);
                        seen |= 2;
                    } else {
                        now = (Instant) composite.decodeSerializableElement(serialDescriptor, 0, InstantIso8601Serializer.INSTANCE, now);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            composite.endStructure(serialDescriptor);
            // For example, input with only "now" leaves seen = 1; since 1 & 3 = 1, not 3, the
            // constructor reports the missing field against the descriptor.
            return new MeditationChange(seen, now, sound);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            MeditationChange value = (MeditationChange) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Both elements are always written, in index order 0 then 1, matching the descriptor.
            composite.encodeSerializableElement(serialDescriptor, 0, InstantIso8601Serializer.INSTANCE, value.now);
            composite.encodeSerializableElement(serialDescriptor, 1, SoundSerializer.instance, value.sound);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<MeditationChange> serializer() {
            return MeditationChangeSerializer.INSTANCE;
        }
    }

    /**
     * Used by the decoder: the mask check replaces the null checks done by the public constructor.
     */
    public MeditationChange(int seen, Instant now, Sound sound) {
        // 3 means both bits are set, so both fields were present.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MeditationChangeSerializer.descriptor);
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
        // Only the sound's identifier contributes to the hash, and it is added to the hash of now
        // times 31.
        return this.sound.identifier.hashCode() + (this.now.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MeditationChange(now=" + this.now + ", sound=" + this.sound + ")";
    }

    /**
     * Rejects a null now or sound, so values built in code are always complete.
     */
    public MeditationChange(Instant now, Sound sound) {
        Intrinsics.checkNotNullParameter(now, "now");
        Intrinsics.checkNotNullParameter(sound, "sound");
        this.now = now;
        this.sound = sound;
    }
}
