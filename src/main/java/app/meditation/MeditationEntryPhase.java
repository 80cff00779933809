/*
 * A serializable pair of a phase duration and its sound, with a plugin-style kotlinx.serialization
 * serializer. Encoding writes duration at index 0 and sound at index 1 through SoundSerializer.
 * Decoding reads elements in any order, sets one bit per element seen, and passes that mask to a
 * constructor that throws unless both bits are set. The Companion hands out the single shared
 * Serializer instance.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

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
        if (!Intrinsics.areEqual(this.sound, meditationEntryPhase.sound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long durationValue = this.duration;
        // Folds the long's high and low 32 bits into an int, multiplies by 31 and adds the sound
        // identifier's hash. Example: duration 60000 has no high bits, giving 1860000 plus that
        // hash. Equals compares the whole Sound, so equal sounds must share an identifier for the
        // two to agree.
        return this.sound.identifier.hashCode() + (((int) (durationValue ^ (durationValue >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "MeditationEntryPhase(duration=" + this.duration + ", sound=" + this.sound + ")";
    }

    public static final class Companion {
        public final KSerializer<MeditationEntryPhase> serializer() {
            return Serializer.instance;
        }

        private Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Created before the descriptor because the descriptor constructor takes this serializer
         * as an argument.
         */
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The serial name and the element names "duration" and "sound" define the stored form.
            // Renaming them stops earlier data from decoding, and their indices 0 and 1 must match
            // childSerializers(), deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.meditationtimer.MeditationEntryPhase", serializer, 2);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("sound", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array order must match the descriptor indices: 0 is the long duration, 1 is the
            // sound.
            return new KSerializer[]{LongSerializer.INSTANCE, SoundSerializer.instance};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            Sound sound = null;
            long duration = 0;
            boolean decodeElements = true;
            // Bitmask of decoded elements: bit 1 for duration, bit 2 for sound; a complete read
            // gives 3.
            int i = 0;
            while (decodeElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (decodeElementIndex == -1) {
                    decodeElements = false;
                } else if (decodeElementIndex == 0) {
                    duration = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    sound = (Sound) beginStructure.decodeSerializableElement(serialDescriptor, 1, SoundSerializer.instance, sound);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 is rejected instead of skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Goes through the mask-checking constructor, so a missing duration or sound fails
            // there rather than producing a default object.
            return new MeditationEntryPhase(i, duration, sound);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MeditationEntryPhase value2 = (MeditationEntryPhase) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value2, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeLongElement(serialDescriptor, 0, value2.duration);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, SoundSerializer.instance, value2.sound);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public MeditationEntryPhase(int seenFields, long duration, Sound sound2) {
        // Both fields are required when deserializing
        if (3 != (seenFields & 3)) {
            // Reports the missing bits using the descriptor's element names; the throw null after
            // it is never reached because that call always throws.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.descriptor);
            throw null;
        }
        this.duration = duration;
        this.sound = sound2;
    }

    /**
     * Constructor for direct use; unlike the mask constructor, it rejects a null sound.
     */
    public MeditationEntryPhase(long duration, Sound sound2) {
        Intrinsics.checkNotNullParameter(sound2, "sound");
        this.duration = duration;
        this.sound = sound2;
    }
}
