/*
 * Holds an id, an optional name and a phases string, with a kotlinx.serialization serializer that
 * writes and reads them as a three-element structure. Deserialization records each decoded element
 * as a bit in a mask and hands the mask to the synthetic constructor. That constructor rejects
 * input lacking id or phases and stores null for a missing name. Equality and hashing cover all
 * three fields.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import support.Strings;

public final class ConfigurationDto {
    public static final ConfigurationDtoCompanion Companion = new ConfigurationDtoCompanion();
    public final String id;
    public final String name;
    public final String phases;

    public /* synthetic */ ConfigurationDto(int seen, String id, String name, String phases) {
        // Bit 1 marks id, bit 2 name and bit 4 phases, and the mask 5 requires id and phases. For
        // example, seen = 3 gives 3 & 5 = 1, which is not 5, so the missing phases field is
        // reported by throwing.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, ConfigurationDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        // The name is optional. When bit 2 is unset, the passed argument is ignored and null is
        // stored.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.phases = phases;
    }

    public ConfigurationDto(String id, String name, String phases) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.phases = phases;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigurationDto)) {
            return false;
        }
        ConfigurationDto configurationDto = (ConfigurationDto) other;
        return Intrinsics.areEqual(this.id, configurationDto.id) && Intrinsics.areEqual(this.name, configurationDto.name) && Intrinsics.areEqual(this.phases, configurationDto.phases);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the usual factor-31 combination, with a null name contributing 0. Phases is
        // dereferenced directly, so hashing throws if it is null.
        int hashCode = this.id.hashCode() * 31;
        String name = this.name;
        return this.phases.hashCode() + ((hashCode + (name == null ? 0 : name.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return Strings.appendAndClose(new StringBuilder("MeditationConfigurationDto(id=").append(this.id).append(", name=").append(this.name)
                .append(", phases="), this.phases, ")");
    }

    public static final class ConfigurationDtoSerializer implements GeneratedSerializer {
        public static final ConfigurationDtoSerializer INSTANCE = new ConfigurationDtoSerializer();
        /**
         * Built once in the static block and shared by serialize, deserialize and the
         * missing-field check in the constructor.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists the serializers in descriptor order: id, nullable name, then phases.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ConfigurationDto value = (ConfigurationDto) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            // The name is written only when it is non-null or shouldEncodeElementDefault returns
            // true. An omitted name decodes back to null.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
            String name = value.name;
            if (encodeDefaults || name != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.phases);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name and the element order below fix the encoded layout. Element 1 is
            // marked optional, which matches the conditional write of name in serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.meditationtimer.MeditationConfigurationDto", INSTANCE, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("phases", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is not used, so decoding always goes through the
            // index loop, which accepts elements in any order.
            compositeDecoder.decodeSequentially();
            String id = null;
            boolean reading = true;
            int seen = 0;
            String name = null;
            String phases = null;
            while (reading) {
                // An index of -1 ends the structure. A repeated element overwrites the earlier
                // value, and the mask only records that it was present.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 is rejected.
                        throw new UnknownFieldException(index);
                    }
                    phases = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The check for missing fields happens in the constructor, using the mask built here.
            return new ConfigurationDto(seen, id, name, phases);
        }
    }

    public static final class ConfigurationDtoCompanion {
        /**
         * Gives callers the single shared serializer instance.
         */
        public final KSerializer<ConfigurationDto> serializer() {
            return ConfigurationDtoSerializer.INSTANCE;
        }
    }
}
