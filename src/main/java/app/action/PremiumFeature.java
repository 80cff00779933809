package app.action;

import app.collections.Intrinsics;

/**
 * Serializable value of a premium feature: resource ids for title and description, plus the sku it
 * is sold under.
 */
public final class PremiumFeature {
  public static final PremiumFeatureCompanion Companion = new PremiumFeatureCompanion();

  public final int title;

  public final int description;

  public final String sku;

  /**
   * Deserialization constructor. seen holds one bit per decoded field: 1 for title, 2 for
   * description, 4 for sku.
   */
  public PremiumFeature(int seen, int title, int description, String sku) {
    // all three fields are required
    if (7 != (seen & 7)) {
      support.SerializationHelper.throwMissingFields(seen, 7, PremiumFeatureSerializer.descriptor);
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
    if (!Intrinsics.a(sku, premiumFeature.sku)) return false;
    return true;
  }

  @Override public int hashCode() {
    int $this$result = title;
    $this$result = 31 * $this$result + description;
    // Uses the same fields as equals, so equal features always hash equally.
    $this$result = 31 * $this$result + sku.hashCode();
    return $this$result;
  }

  @Override public String toString() {
    return text.StringHelper
        .appendAndBuild(new StringBuilder().append("PremiumFeature(title=").append(title).append(", description=").append(description).append(", sku="), sku, ")");
  }

  public static final class PremiumFeatureCompanion {
    public final serialization.KSerializer<PremiumFeature> serializer() {
      return PremiumFeature.PremiumFeatureSerializer.instance;
    }
  }

  public static final class PremiumFeatureSerializer implements generated.GeneratedSerializer {
    public static final PremiumFeatureSerializer instance;

    /**
     * Child serializers in element order: title, description, sku. This order must match the
     * descriptor indices below.
     */
    @Override public final serialization.KSerializer<?>[] b() {
      return new serialization.KSerializer[]{generated.IntSerializer.a, generated.IntSerializer.a, generated.StringSerializer.a};
    }

    public static final generated.TextUtils2 descriptor;

    @Override public final descriptors.SerialDescriptor a() {
      return descriptor;
    }

    static {
      final PremiumFeatureSerializer new0 = new PremiumFeatureSerializer();
      instance = new0;
      // The serial name and element names define the encoded form. Renaming them stops earlier
      // encoded data from decoding. All three elements are marked non-optional.
      final generated.TextUtils2 tmp0_serialDesc = new generated.TextUtils2("com.vanniktech.feature.billing.PremiumFeature", new0, 3);
      tmp0_serialDesc.addElement("title", false);
      tmp0_serialDesc.addElement("description", false);
      tmp0_serialDesc.addElement("sku", false);
      descriptor = tmp0_serialDesc;
    }

    @Override public final Object d(encoding.Decoder decoder) {
      Intrinsics.e(decoder, "decoder");
      final generated.TextUtils2 descriptor$iv = descriptor;
      final encoding.CompositeDecoder composite$iv = decoder.a_6(descriptor$iv);
      composite$iv.A();
      var loop$iv = true;
      int index$iv = 0;
      int seen1 = 0;
      int title = 0;
      int description = 0;
      String sku = null;
      while (loop$iv) {
        // Reads element indices until -1. Each index sets its bit in seen1, so the constructor can
        // reject missing fields.
        index$iv = composite$iv.l(descriptor$iv);
        switch (index$iv) {
          case -1: {
              loop$iv = false;
              break;
            }
          case 0: {
              title = composite$iv.q0(descriptor$iv, 0);
              seen1 = seen1 | 1;
              break;
            }
          case 1: {
              description = composite$iv.q0(descriptor$iv, 1);
              seen1 = seen1 | 2;
              break;
            }
          case 2: {
              sku = composite$iv.x0(descriptor$iv, 2);
              seen1 = seen1 | 4;
              break;
            }
          default: {
              // An index above 2 means the input and this descriptor disagree.
              throw new serialization.UnknownFieldException(index$iv);
            }
        }
      }
      composite$iv.c(descriptor$iv);
      return new PremiumFeature(seen1, title, description, sku);
    }

    @Override public final void e(encoding.Encoder encoder, Object o) {
      PremiumFeature value = (PremiumFeature) o;
      Intrinsics.e(encoder, "encoder");
      Intrinsics.e(value, "value");
      final generated.TextUtils2 descriptor$iv = descriptor;
      final encoding.CompositeEncoder composite$iv = encoder.a(descriptor$iv);
      // Writes all three elements in index order and never skips one.
      composite$iv.x(0, value.title, descriptor$iv);
      composite$iv.x(1, value.description, descriptor$iv);
      composite$iv.a0(descriptor$iv, 2, value.sku);
      composite$iv.c(descriptor$iv);
    }

    @Override public final void c() {
    }
  }
}
