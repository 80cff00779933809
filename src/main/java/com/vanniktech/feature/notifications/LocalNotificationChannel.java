/*
 * Describes a notification channel by id, name and a vibration flag, and converts it to and from a
 * structure keyed "id", "name" and "enable_vibration". Decoding collects elements in any order
 * into a bitmask that the constructor checks: id and name must be present, while a missing
 * vibration flag becomes false. Encoding always writes id and name, and it writes the flag only
 * when the flag is true or the encoder asks for defaults. The companion returns the shared
 * serializer instance.
 */
package com.vanniktech.feature.notifications;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class LocalNotificationChannel {
  public final String id;

  public final String name;

  public final boolean enableVibration;

  public static final class LocalNotificationChannelCompanion {
    public final KSerializer<LocalNotificationChannel> serializer() {
      return LocalNotificationChannelSerializer.instance;
    }
  }

  public static final LocalNotificationChannelCompanion Companion = new LocalNotificationChannelCompanion();

  /**
   * Bits are 1 for id, 2 for name and 4 for enableVibration. Example: input with id and name but
   * no flag gives seen0 = 3, and 3 & 3 = 3 passes the check; 3 & 4 = 0 then sets enableVibration
   * to false, whatever the argument holds.
   */
  public LocalNotificationChannel(int seen0, String id, String name, boolean enableVibration) {
    // id and name are required, enableVibration defaults to false.
    if (3 != (seen0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, LocalNotificationChannelSerializer.descriptor);
      // Ends the branch so the final fields need no assignment on this path; if it is ever
      // reached, it throws a NullPointerException.
      throw null;
    } else {
      this.id = id;
      this.name = name;
      if ((seen0 & 4) == 0) {
        this.enableVibration = false;
      } else {
        this.enableVibration = enableVibration;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    result = 31 * result + (enableVibration ? 1231 : 1237);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalNotificationChannel)) return false;
    LocalNotificationChannel that = (LocalNotificationChannel) other;
    if (!Intrinsics.areEqual(id, that.id)) return false;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (enableVibration != that.enableVibration) return false;
    return true;
  }

  @Override
  public String toString() {
    return "LocalNotificationChannel(id=" + id + ", name=" + name + ", enableVibration=" + enableVibration + ")";
  }

  public static final class LocalNotificationChannelSerializer implements GeneratedSerializer {
    public static final LocalNotificationChannelSerializer instance = new LocalNotificationChannelSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.notifications.LocalNotificationChannel", instance, 3);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", false);
      // true marks the element optional, which lets the input omit it and the constructor fall
      // back to false.
      serialDescriptor.addElement("enable_vibration", true);
      descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      final KSerializer<?>[] result = new KSerializer[3];
      result[0] = StringSerializer.INSTANCE;
      result[1] = StringSerializer.INSTANCE;
      result[2] = BooleanSerializer.INSTANCE;
      return result;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public LocalNotificationChannel deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = LocalNotificationChannelSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      String id = null;
      String name = null;
      // Stays false unless index 2 is decoded; the constructor ignores it anyway when bit 4 is
      // missing.
      boolean enableVibration = false;
      boolean notDone = true;
      int seen = 0;
      while (notDone) {
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            notDone = false;
            break;
          case 0:
            id = composite.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            name = composite.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            enableVibration = composite.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
          default:
            // Any index beyond 2 stops decoding with an exception that carries the index.
            throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(descriptor);
      return new LocalNotificationChannel(seen, id, name, enableVibration);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      LocalNotificationChannel channel = (LocalNotificationChannel) value;
      PluginGeneratedSerialDescriptor descriptor = LocalNotificationChannelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, channel.id);
      composite.encodeStringElement(descriptor, 1, channel.name);
      // A false value is skipped unless composite.shouldEncodeElementDefault returns true.
      // Decoding then restores false from the default, so the value survives a round trip.
      if ((composite.shouldEncodeElementDefault(descriptor, 2)) || channel.enableVibration) {
        composite.encodeBooleanElement(descriptor, 2, channel.enableVibration);
      }
      composite.endStructure(descriptor);
    }
  }
}
