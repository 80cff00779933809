/*
 * Describes a premium feature as two ints and a SKU string, with value equality and a
 * kotlinx.serialization serializer that writes and reads the three fields as elements 0, 1 and 2
 * of one structure. Deserialization decodes elements in any order and records each field it sees
 * in a bit mask. That mask goes to the checking constructor, which rejects input that lacks any
 * field.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFeature {
  public static final PremiumFeatureCompanion Companion = new PremiumFeatureCompanion();

  public final int title;

  public final int description;

  public final String sku;

  public PremiumFeature(int seen, int title, int description, String sku) {
    // all three fields are required
    if (7 != (seen & 7)) {
      // Bits 1, 2 and 4 mark title, description and sku. For example, a mask of 5 (title and sku
      // only) fails the check against 7 and throws a missing-field exception built from the mask
      // and the descriptor.
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, PremiumFeatureSerializer.descriptor);
      throw null;
    }
    this.title = title;
    this.description = description;
    this.sku = sku;
  }

  public PremiumFeature(int title, int description, String sku) {
    this.title = title;
    this.description = description;
    this.sku = sku;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PremiumFeature)) return false;
    PremiumFeature premiumFeature = (PremiumFeature) other;
    if (title != premiumFeature.title) return false;
    if (description != premiumFeature.description) return false;
    if (!Intrinsics.areEqual(sku, premiumFeature.sku)) return false;
    return true;
  }

  @Override public int hashCode() {
    // Combines the fields with multiplier 31 in the same order that equals compares them, so equal
    // features hash alike; sku must be non-null here.
    int $this$result = title;
    $this$result = 31 * $this$result + description;
    $this$result = 31 * $this$result + sku.hashCode();
    return $this$result;
  }

  @Override public String toString() {
    return text.StringHelper
        .appendAndBuild(new StringBuilder().append("PremiumFeature(title=").append(title).append(", description=").append(description).append(", sku="), sku, ")");
  }

  public static final class PremiumFeatureCompanion {
    /**
     * Returns the single shared serializer instance created in the static initializer.
     */
    public final kotlinx.serialization.KSerializer<PremiumFeature> serializer() {
      return PremiumFeature.PremiumFeatureSerializer.instance;
    }
  }

  public static final class PremiumFeatureSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PremiumFeatureSerializer instance;

    @Override public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
      // The order must match the descriptor's elements: int title, int description, then string
      // sku.
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    static {
      final PremiumFeatureSerializer new0 = new PremiumFeatureSerializer();
      instance = new0;
      // The serial name and three element names, all marked non-optional, define the stored
      // format; renaming or reordering them changes what serialize writes and what deserialize
      // accepts.
      final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor tmp0_serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.vanniktech.feature.billing.PremiumFeature", new0, 3);
      tmp0_serialDesc.addElement("title", false);
      tmp0_serialDesc.addElement("description", false);
      tmp0_serialDesc.addElement("sku", false);
      descriptor = tmp0_serialDesc;
    }

    @Override public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor$iv = descriptor;
      final kotlinx.serialization.encoding.CompositeDecoder composite$iv = decoder.beginStructure(descriptor$iv);
      composite$iv.decodeSequentially();
      var loop$iv = true;
      int index$iv = 0;
      int seen1 = 0;
      int title = 0;
      int description = 0;
      String sku = null;
      while (loop$iv) {
        // decodeElementIndex returns -1 once the structure has no more elements, which ends the
        // loop. Indices 0 to 2 set the matching bit in seen1, and any other index throws
        // UnknownFieldException.
        index$iv = composite$iv.decodeElementIndex(descriptor$iv);
        switch (index$iv) {
          case -1: {
              loop$iv = false;
              break;
            }
          case 0: {
              title = composite$iv.decodeIntElement(descriptor$iv, 0);
              seen1 = seen1 | 1;
              break;
            }
          case 1: {
              description = composite$iv.decodeIntElement(descriptor$iv, 1);
              seen1 = seen1 | 2;
              break;
            }
          case 2: {
              sku = composite$iv.decodeStringElement(descriptor$iv, 2);
              seen1 = seen1 | 4;
              break;
            }
          default: {
              throw new kotlinx.serialization.UnknownFieldException(index$iv);
            }
        }
      }
      composite$iv.endStructure(descriptor$iv);
      // Absent fields keep their defaults (0 or null), but the constructor throws before storing
      // them unless all three bits are set.
      return new PremiumFeature(seen1, title, description, sku);
    }

    @Override public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
      PremiumFeature value = (PremiumFeature) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor$iv = descriptor;
      // Writes all three elements in index order, so its output carries every field the
      // deserializer requires.
      final kotlinx.serialization.encoding.CompositeEncoder composite$iv = encoder.beginStructure(descriptor$iv);
      composite$iv.encodeIntElement(descriptor$iv, 0, value.title);
      composite$iv.encodeIntElement(descriptor$iv, 1, value.description);
      composite$iv.encodeStringElement(descriptor$iv, 2, value.sku);
      composite$iv.endStructure(descriptor$iv);
    }

    @Override public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the library's default implementation is used.
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }
}
