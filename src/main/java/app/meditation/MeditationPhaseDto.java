/*
 * Flat serializable form of a meditation phase: id, meditation id, duration, number and a sound
 * kept as a plain String instead of a Sound. Its Serializer writes the five fields in descriptor
 * order, storing the meditation id under the key meditation_id. It reads them back in any order,
 * marking each arrival in a five-bit mask. The mask-taking constructor refuses the object unless
 * all five bits are set; the other constructor is for direct use and null-checks the three
 * strings.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MeditationPhaseDto {
    public static final Companion Companion = new Companion();

    public final String id;

    /**
     * Encoded under the serial name meditation_id, so the Java field name and the stored key
     * differ.
     */
    public final String meditationId;

    /**
     * Milliseconds, as MeditationPhaseDtoFormatter converts it with DurationUnit.MILLISECONDS.
     */
    public final long duration;

    public final int number;

    /**
     * The sound as a plain string, unlike the Sound type held by MeditationPhase.
     */
    public final String sound;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeditationPhaseDto)) {
            return false;
        }
        MeditationPhaseDto meditationPhaseDto = (MeditationPhaseDto) obj;
        if (!Intrinsics.areEqual(this.id, meditationPhaseDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationId, meditationPhaseDto.meditationId)) {
            return false;
        }
        if (this.duration != meditationPhaseDto.duration) {
            return false;
        }
        if (this.number != meditationPhaseDto.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sound, meditationPhaseDto.sound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = a4.i0.a(this.meditationId, this.id.hashCode() * 31, 31);
        long durationValue = this.duration;
        // Uses the same fields as equals but folds the duration in before number. Reordering the
        // steps changes the hash values but keeps them consistent with equals.
        return this.sound.hashCode() + ((((hash + ((int) (durationValue ^ (durationValue >>> 32))))* 31) + this.number) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MeditationPhaseDto(id=");
        sb.append(this.id);
        sb.append(", meditationId=");
        sb.append(this.meditationId);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", sound=");
        return a4.u0_2.f(sb, this.sound, ")");
    }

    public static final class Companion {
        public final KSerializer<MeditationPhaseDto> serializer() {
            return Serializer.instance;
        }

        private Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final PluginGeneratedSerialDescriptor descriptor;

        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The serial name, the five element names and their order define the stored layout;
            // data written under other names or indices will not decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.meditationtimer.MeditationPhaseDto", serializer, 5);
            serialDescriptor.addElement("id", false);
            // Snake-case key in the encoded form, while the field is meditationId in code.
            serialDescriptor.addElement("meditation_id", false);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("sound", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entry i must be the serializer for descriptor element i: string, string, long, int,
            // string.
            KSerializer[] serializersArr = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializersArr[0] = stringSerializer;
            serializersArr[1] = stringSerializer;
            serializersArr[2] = LongSerializer.INSTANCE;
            serializersArr[3] = IntSerializer.INSTANCE;
            serializersArr[4] = stringSerializer;
            return serializersArr;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final Object deserialize(Decoder decoder) {

            // Parameters
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            // Local variables
            // 1. Descriptor object
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();

            boolean decodeElements = true;

            String id = null;

            String meditationId = null;
            long duration = 0;
            int number = 0;
            String sound = null;
            // Bitmask of seen elements, one bit per index: 1 id, 2 meditation_id, 4 duration, 8
            // number, 16 sound; a complete read totals 31.
            int i = 0;

            // 6. Loop
            while (decodeElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);

                switch (decodeElementIndex) {
                    // DECODE_DONE: no more elements in this structure.
                    case -1:
                        decodeElements = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        meditationId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        duration = beginStructure.decodeLongElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        number = beginStructure.decodeIntElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        sound = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }

            beginStructure.endStructure(serialDescriptor);

            // 4. Return statement
            return new MeditationPhaseDto(i, id, meditationId, duration, number, sound);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {

            // Parameters
            MeditationPhaseDto meditationPhaseDto = (MeditationPhaseDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(meditationPhaseDto, "value");

            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);

            // Writes elements in index order 0 to 4, each with the descriptor so the format can
            // look up the element's name.
            beginStructure.encodeStringElement(serialDescriptor, 0, meditationPhaseDto.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, meditationPhaseDto.meditationId);
            beginStructure.encodeLongElement(serialDescriptor, 2, meditationPhaseDto.duration);
            // Like the other writes, encodeIntElement takes the descriptor, then the index and value.
            beginStructure.encodeIntElement(serialDescriptor, 3, meditationPhaseDto.number);
            beginStructure.encodeStringElement(serialDescriptor, 4, meditationPhaseDto.sound);

            beginStructure.endStructure(serialDescriptor);
        }
    }

    public MeditationPhaseDto(int seenFields, String id, String meditationId, long duration, int number, String sound) {
        // All five fields are required when deserializing
        if (31 != (seenFields & 0x1f)) {
            // Example: if number never arrived, the mask is 1+2+4+16 = 23, and the exception names
            // the unset element, number. The throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, Serializer.descriptor);
            throw null;
        }
        this.id = id;
        this.meditationId = meditationId;
        this.duration = duration;
        this.number = number;
        this.sound = sound;
    }

    /**
     * For direct construction; the three strings are null-checked here, while the mask constructor
     * checks only which fields arrived.
     */
    public MeditationPhaseDto(String id, String meditationId, long duration, int number, String sound) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(meditationId, "meditationId");
        Intrinsics.checkNotNullParameter(sound, "sound");
        this.id = id;
        this.meditationId = meditationId;
        this.duration = duration;
        this.number = number;
        this.sound = sound;
    }
}
