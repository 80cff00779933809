/*
 * Holds one meditation record and the kotlinx.serialization serializer for it. Each record has an
 * id, start and end instants, an optional local date, time and zone for each end, and an optional
 * name. The descriptor fixes ten elements in order with snake_case names; id, started and ended
 * are required. Decoding accepts fields in any order and records the indices it has seen in a
 * bitmask. That mask goes to a constructor which rejects a missing required field and sets any
 * absent optional field to null. Encoding always writes the three required fields and writes an
 * optional one only when it is non-null or the format asks for defaults.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.text.StringBuilderUtils;

public final class MeditationDto {
    /**
     * Static entry point, reached through Companion, that hands out the shared serializer.
     */
    public static final Companion Companion = new Companion();
    public final long ended;
    public final Long endLocalDate;
    public final Long endLocalTime;
    public final String endTimeZone;
    public final String id;
    public final String name;
    public final long started;
    public final Long startLocalDate;
    public final Long startLocalTime;
    public final String startTimeZone;

    public static final class Companion {
        /**
         * Always returns the same instance, created when the serializer class loads.
         */
        public final KSerializer<MeditationDto> serializer() {
            return MeditationDtoSerializer.serializerInstance;
        }
    }

    public static final class MeditationDtoSerializer implements GeneratedSerializer {
        /**
         * Must be declared before the static block below, because that block passes this instance
         * to the descriptor and static initializers run in textual order.
         */
        public static final MeditationDtoSerializer serializerInstance = new MeditationDtoSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element order set here must match childSerializers, the index cases in
            // deserialize and serialize, and the bit positions checked by the mask constructor.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.meditationtimer.MeditationDto", serializerInstance, 10);
            // The boolean marks an element as optional: the first three are required, and the
            // remaining seven may be absent from input.
            descriptor2.addElement("id", false);
            descriptor2.addElement("started", false);
            descriptor2.addElement("ended", false);
            descriptor2.addElement("start_local_date", true);
            descriptor2.addElement("start_local_time", true);
            descriptor2.addElement("start_time_zone", true);
            descriptor2.addElement("end_local_date", true);
            descriptor2.addElement("end_local_time", true);
            descriptor2.addElement("end_time_zone", true);
            descriptor2.addElement("name", true);
            descriptor = descriptor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Positions match the descriptor: index 0 is a string, 1 and 2 are plain longs, and
         * indices 3 to 9 are nullable wrappers for the optional fields.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, longSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Delegates to the interface's default implementation.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Reads the structure field by field until the decoder reports the end, then builds the
         * record through the mask constructor.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor textUtils2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(textUtils2);
            compositeDecoder.decodeSequentially();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Long l = null;
            boolean z = true;
            Long l2 = null;
            long j = 0;
            long j2 = 0;
            Long l3 = null;
            Long l4 = null;
            // Bit k of i is set once element k has been decoded. For example, id, started, ended
            // and name give 1|2|4|512 = 519. A field that never appears keeps its null or 0
            // starting value, and its bit stays clear.
            int i = 0;
            while (z) {
                // Indices arrive in the order the input holds them, and -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(textUtils2);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = compositeDecoder.decodeStringElement(textUtils2, 0);
                        i |= 1;
                        break;
                    case 1:
                        j2 = compositeDecoder.decodeLongElement(textUtils2, 1);
                        i |= 2;
                        break;
                    case 2:
                        j = compositeDecoder.decodeLongElement(textUtils2, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The current value is passed in as the previous one; if a key repeats,
                        // the later decode replaces the earlier one.
                        l = (Long) compositeDecoder.decodeNullableSerializableElement(textUtils2, 3, LongSerializer.INSTANCE, l);
                        i |= 8;
                        break;
                    case 4:
                        l2 = (Long) compositeDecoder.decodeNullableSerializableElement(textUtils2, 4, LongSerializer.INSTANCE, l2);
                        i |= 16;
                        break;
                    case 5:
                        str2 = (String) compositeDecoder.decodeNullableSerializableElement(textUtils2, 5, StringSerializer.INSTANCE, str2);
                        i |= 32;
                        break;
                    case 6:
                        l3 = (Long) compositeDecoder.decodeNullableSerializableElement(textUtils2, 6, LongSerializer.INSTANCE, l3);
                        i |= 64;
                        break;
                    case 7:
                        l4 = (Long) compositeDecoder.decodeNullableSerializableElement(textUtils2, 7, LongSerializer.INSTANCE, l4);
                        i |= 128;
                        break;
                    case 8:
                        str3 = (String) compositeDecoder.decodeNullableSerializableElement(textUtils2, 8, StringSerializer.INSTANCE, str3);
                        i |= 256;
                        break;
                    case 9:
                        str4 = (String) compositeDecoder.decodeNullableSerializableElement(textUtils2, 9, StringSerializer.INSTANCE, str4);
                        i |= 512;
                        break;
                    default:
                        // Any index outside -1..9 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(textUtils2);
            // Local j2 holds started and j holds ended, so they are passed in that order to the
            // constructor's started and ended slots.
            return new MeditationDto(i, str, j2, j, l, l2, str2, l3, l4, str3, str4);
        }

        /**
         * Writes elements in descriptor order inside one structure.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PluginGeneratedSerialDescriptor textUtils2;
            MeditationDto meditationDto = (MeditationDto) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(meditationDto, "value");
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            textUtils2 = descriptor;
            // The three required fields are written unconditionally.
            compositeEncoder.encodeStringElement(textUtils2, 0, meditationDto.id);
            compositeEncoder.encodeLongElement(textUtils2, 1, meditationDto.started);
            compositeEncoder.encodeLongElement(textUtils2, 2, meditationDto.ended);
            // An optional field is written when it is non-null or when the format asks for
            // defaults. With default encoding off, a null startLocalDate is left out of the output
            // entirely.
            if (compositeEncoder.shouldEncodeElementDefault(textUtils2, 3) || meditationDto.startLocalDate != null) {
                compositeEncoder.encodeNullableSerializableElement(textUtils2, 3, LongSerializer.INSTANCE, meditationDto.startLocalDate);
            }
            if (compositeEncoder.shouldEncodeElementDefault(textUtils2, 4) || meditationDto.startLocalTime != null) {
                compositeEncoder.encodeNullableSerializableElement(textUtils2, 4, LongSerializer.INSTANCE, meditationDto.startLocalTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(textUtils2, 5) || meditationDto.startTimeZone != null) {
                compositeEncoder.encodeNullableSerializableElement(textUtils2, 5, StringSerializer.INSTANCE, meditationDto.startTimeZone);
            }
            if (compositeEncoder.shouldEncodeElementDefault(textUtils2, 6) || meditationDto.endLocalDate != null) {
                compositeEncoder.encodeNullableSerializableElement(textUtils2, 6, LongSerializer.INSTANCE, meditationDto.endLocalDate);
            }
            if (compositeEncoder.shouldEncodeElementDefault(textUtils2, 7) || meditationDto.endLocalTime != null) {
                compositeEncoder.encodeNullableSerializableElement(textUtils2, 7, LongSerializer.INSTANCE, meditationDto.endLocalTime);
            }
            if (compositeEncoder.shouldEncodeElementDefault(textUtils2, 8) || meditationDto.endTimeZone != null) {
                compositeEncoder.encodeNullableSerializableElement(textUtils2, 8, StringSerializer.INSTANCE, meditationDto.endTimeZone);
            }
            if (compositeEncoder.shouldEncodeElementDefault(textUtils2, 9) || meditationDto.name != null) {
                compositeEncoder.encodeNullableSerializableElement(textUtils2, 9, StringSerializer.INSTANCE, meditationDto.name);
            }
            compositeEncoder.endStructure(textUtils2);
        }
    }

    /**
     * Constructor used by deserialize. Its first argument is the seen-elements mask, and bits 0 to
     * 2 (mask 7) must all be set.
     */
    public MeditationDto(int i, String str, long j, long j2, Long l, Long l2, String str2, Long l3, Long l4, String str3, String str4) {
        // For example, a mask of 5 lacks started, so 5 & 7 = 5, which is not 7, and a
        // missing-field exception is thrown, built from this descriptor.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, MeditationDtoSerializer.descriptor);
            // The call above always throws. This statement ends the path so that Java's
            // definite-assignment rule for the final fields is met.
            throw null;
        }
        this.id = str;
        this.started = j;
        this.ended = j2;
        // A clear bit means the key was absent, so the field becomes null whatever local value was
        // passed in.
        if ((i & 8) == 0) {
            this.startLocalDate = null;
        } else {
            this.startLocalDate = l;
        }
        if ((i & 16) == 0) {
            this.startLocalTime = null;
        } else {
            this.startLocalTime = l2;
        }
        if ((i & 32) == 0) {
            this.startTimeZone = null;
        } else {
            this.startTimeZone = str2;
        }
        if ((i & 64) == 0) {
            this.endLocalDate = null;
        } else {
            this.endLocalDate = l3;
        }
        if ((i & 128) == 0) {
            this.endLocalTime = null;
        } else {
            this.endLocalTime = l4;
        }
        if ((i & 256) == 0) {
            this.endTimeZone = null;
        } else {
            this.endTimeZone = str3;
        }
        if ((i & 512) == 0) {
            this.name = null;
        } else {
            this.name = str4;
        }
    }

    /**
     * Two records are equal when all ten fields match; nullable fields are compared with areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeditationDto)) {
            return false;
        }
        MeditationDto meditationDto = (MeditationDto) obj;
        if (!Intrinsics.areEqual(this.id, meditationDto.id) || this.started != meditationDto.started || this.ended != meditationDto.ended || !Intrinsics.areEqual(this.startLocalDate, meditationDto.startLocalDate) || !Intrinsics.areEqual(this.startLocalTime, meditationDto.startLocalTime) || !Intrinsics.areEqual(this.startTimeZone, meditationDto.startTimeZone) || !Intrinsics.areEqual(this.endLocalDate, meditationDto.endLocalDate) || !Intrinsics.areEqual(this.endLocalTime, meditationDto.endLocalTime) || !Intrinsics.areEqual(this.endTimeZone, meditationDto.endTimeZone) || !Intrinsics.areEqual(this.name, meditationDto.name)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting 0 for any null, so
     * records that are equal also hash equally.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced directly here, so this relies on id being non-null.
        int hashCode = this.id.hashCode() * 31;
        long j = this.started;
        long j2 = this.ended;
        // (int)(j ^ (j >>> 32)) mixes the high and low halves of each long. For example, started =
        // 2^32 + 1 folds to 0.
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        Long l = this.startLocalDate;
        int i2 = 0;
        int hashCode2;
        if (l == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = l.hashCode();
        }
        int i3 = (i + hashCode2) * 31;
        Long l2 = this.startLocalTime;
        int hashCode3;
        if (l2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = l2.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        String str = this.startTimeZone;
        int hashCode4;
        if (str == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        Long l3 = this.endLocalDate;
        int hashCode5;
        if (l3 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = l3.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        Long l4 = this.endLocalTime;
        int hashCode6;
        if (l4 == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = l4.hashCode();
        }
        int i7 = (i6 + hashCode6) * 31;
        String str2 = this.endTimeZone;
        int hashCode7;
        if (str2 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = str2.hashCode();
        }
        int i8 = (i7 + hashCode7) * 31;
        String str3 = this.name;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return i8 + i2;
    }

    /**
     * Renders every field as name=value, with null fields printed as null; the helper call appends
     * name and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeditationDto(id=");
        sb.append(this.id);
        sb.append(", started=");
        sb.append(this.started);
        sb.append(", ended=");
        sb.append(this.ended);
        sb.append(", startLocalDate=");
        sb.append(this.startLocalDate);
        sb.append(", startLocalTime=");
        sb.append(this.startLocalTime);
        sb.append(", startTimeZone=");
        sb.append(this.startTimeZone);
        sb.append(", endLocalDate=");
        sb.append(this.endLocalDate);
        sb.append(", endLocalTime=");
        sb.append(this.endLocalTime);
        sb.append(", endTimeZone=");
        sb.append(this.endTimeZone);
        sb.append(", name=");
        return StringBuilderUtils.appendAndClose(sb, this.name, ")");
    }

    /**
     * Direct constructor: only id is null-checked, every other value is stored as given, and no
     * bitmask is involved.
     */
    public MeditationDto(String str, long j, long j2, Long l, Long l2, String str2, Long l3, Long l4, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.started = j;
        this.ended = j2;
        this.startLocalDate = l;
        this.startLocalTime = l2;
        this.startTimeZone = str2;
        this.endLocalDate = l3;
        this.endLocalTime = l4;
        this.endTimeZone = str3;
        this.name = str4;
    }
}
