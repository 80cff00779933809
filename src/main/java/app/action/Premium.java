/*
 * Describes the premium offer as a title resource, a description resource and a list of features,
 * together with its kotlinx.serialization serializer. The serializer writes the three fields in
 * order under indexes 0 to 2 and can read them back in any order. While reading, it records each
 * field it sees as a bit and passes that mask to the four-argument constructor, which rejects data
 * missing any field. The one-argument constructor fills title and description with fixed string
 * resources, so only the feature list varies.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import com.vanniktech.meditationtimer.R;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class Premium {
    /**
     * Gives callers the serializer without naming the nested serializer class.
     */
    public static final PremiumCompanion Companion = new PremiumCompanion();
    /**
     * One serializer slot per element index. Only index 2 (features) needs one, a list serializer
     * over PremiumFeature; the int fields use IntSerializer directly, so their slots are null.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, new ArrayListSerializer(PremiumFeature.PremiumFeatureSerializer.instance)};
    public final int description;
    public final List<PremiumFeature> features;
    public final int title;

    public static final class PremiumSerializer implements GeneratedSerializer {
        public static final PremiumSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PremiumSerializer premiumSerializer = new PremiumSerializer();
            INSTANCE = premiumSerializer;
            // The serial name and the element names below are part of the encoded form, so
            // renaming them stops earlier encoded data from decoding.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.billing.Premium", premiumSerializer, 3);
            // false marks each element as required, matching the mask check in the four-argument
            // constructor.
            descriptor2.addElement("title", false);
            descriptor2.addElement("description", false);
            descriptor2.addElement("features", false);
            descriptor = descriptor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must follow the element indexes: title, description, features.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, Premium.SERIALIZERS[2]};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final Premium deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(desc);
            KSerializer[] serializers = Premium.SERIALIZERS;
            // The result of decodeSequentially is ignored, so elements are always read through the
            // index loop.
            structureDecoder.decodeSequentially();
            List list = null;
            int i = 0;
            boolean z = true;
            int i2 = 0;
            int i3 = 0;
            while (z) {
                // -1 is the decoder's end-of-structure marker, which ends the loop.
                int l = structureDecoder.decodeElementIndex(desc);
                if (l == -1) {
                    z = false;
                } else if (l == 0) {
                    i3 = structureDecoder.decodeIntElement(desc, 0);
                    // Each decoded field sets its own bit: 1 for title, 2 for description, 4 for
                    // features. For example, input with only title and features leaves mask 5, and
                    // the constructor rejects it because 5 & 7 is not 7.
                    i |= 1;
                } else if (l == 1) {
                    i2 = structureDecoder.decodeIntElement(desc, 1);
                    i |= 2;
                } else if (l == 2) {
                    // The previous list is passed along, so a format that repeats the element can
                    // merge into it.
                    list = (List) structureDecoder.decodeSerializableElement(desc, 2, serializers[2], list);
                    i |= 4;
                } else {
                    // An unknown index fails instead of being skipped.
                    throw new UnknownFieldException(l);
                }
            }
            structureDecoder.endStructure(desc);
            // Arguments are mask, title, description, list; i3 holds the title and i2 the
            // description.
            return new Premium(i, i3, i2, list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Premium premium = (Premium) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(premium, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(desc);
            structureEncoder.encodeIntElement(desc, 0, premium.title);
            structureEncoder.encodeIntElement(desc, 1, premium.description);
            structureEncoder.encodeSerializableElement(desc, 2, Premium.SERIALIZERS[2], premium.features);
            structureEncoder.endStructure(desc);
        }
    }

    public static final class PremiumCompanion {
        public final KSerializer<Premium> serializer() {
            return PremiumSerializer.INSTANCE;
        }
    }

    /**
     * Constructor used by deserialize: the mask must have all three low bits set, otherwise a
     * missing-field exception is thrown that names the absent elements.
     */
    public Premium(int i, int i2, int i3, List list) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, PremiumSerializer.descriptor);
            throw null;
        }
        this.title = i2;
        this.description = i3;
        this.features = list;
    }

    /**
     * Title and description are always the fixed premium strings, so two instances built this way
     * differ only by their feature lists.
     */
    public Premium(List list) {
        this.title = R.string.meditation_timer_inapp_premium_title;
        this.description = R.string.meditation_timer_inapp_premium_description;
        this.features = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Premium)) {
            return false;
        }
        Premium premium = (Premium) obj;
        if (this.title != premium.title) {
            return false;
        }
        if (this.description != premium.description) {
            return false;
        }
        return Intrinsics.areEqual(this.features, premium.features);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal objects get equal hashes.
        return (((this.title * 31) + this.description) * 31) + this.features.hashCode();
    }

    @Override
    public final String toString() {
        return "Premium(title=" + this.title + ", description=" + this.description + ", features=" + this.features + ')';
    }
}
