/*
 * Converts a NotificationMode to and from a single int for kotlinx.serialization. serialize writes
 * the mode's value field, and deserialize reads an int and maps it back through
 * NotificationMode.Companion.fromValue, with UNKNOWN as the fallback. Both directions rely on the
 * same numbering, so a stored value only round-trips while the values stay stable.
 */
package com.vanniktech.feature.preferences;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoNotDisturbSerializer implements KSerializer {
  public static final DoNotDisturbSerializer INSTANCE = new DoNotDisturbSerializer();

  @Override
  public final SerialDescriptor getDescriptor() {
    // Declared as a primitive INT, so formats store a bare number rather than a structured object.
    return SerialDescriptorsKt.PrimitiveSerialDescriptor("DoNotDisturb", PrimitiveKind.INT.INSTANCE);
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    Integer i = decoder.decodeInt();
    NotificationMode fallback = NotificationMode.UNKNOWN;
    return NotificationMode.Companion.fromValue(i, fallback);
  }

  @Override
  public final void serialize(final Encoder encoder, final Object obj) {
    NotificationMode mode = (NotificationMode) obj;
    encoder.encodeInt(mode.value);
  }
}
