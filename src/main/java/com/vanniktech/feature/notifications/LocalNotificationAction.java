/*
 * Holds a notification action's title and deep link and converts it to and from a serialized
 * structure with the keys "title" and "deep_link". The nested serializer decodes elements in any
 * order, records each one in a bitmask, and hands that mask to the constructor, which rejects the
 * result unless both bits are set. Encoding writes both elements in descriptor order. The
 * companion returns the single serializer instance, so every caller shares one descriptor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class LocalNotificationAction {
  public final String title;

  public final String deepLink;

  public static final class LocalNotificationActionCompanion {
    public final KSerializer<LocalNotificationAction> serializer() {
      return LocalNotificationActionSerializer.instance;
    }
  }

  public static final LocalNotificationActionCompanion Companion = new LocalNotificationActionCompanion();

  /**
   * seen0 uses bit 1 for title and bit 2 for deepLink, matching descriptor indexes 0 and 1.
   * Example: input with only a title gives seen0 = 1, and 1 & 3 = 1 fails the check, so the
   * missing-field helper gets the mask, the expected mask 3 and the descriptor, from which it can
   * name the absent element.
   */
  public LocalNotificationAction(int seen0, String title, String deepLink) {
    // Both fields are required.
    if (3 != (seen0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, LocalNotificationActionSerializer.descriptor);
      // Ends the branch so the final fields need no assignment on this path; if it is ever
      // reached, it throws a NullPointerException.
      throw null;
    } else {
      this.title = title;
      this.deepLink = deepLink;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalNotificationAction)) return false;
    LocalNotificationAction that = (LocalNotificationAction) other;
    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!Intrinsics.areEqual(deepLink, that.deepLink)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both fields with the usual factor 31, so two actions that equals() treats as equal
    // get the same hash.
    int result = title.hashCode();
    result = 31 * result + deepLink.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "LocalNotificationAction(title=" + title + ", deepLink=" + deepLink + ")";
  }

  public static final class LocalNotificationActionSerializer implements GeneratedSerializer {
    public static final LocalNotificationActionSerializer instance = new LocalNotificationActionSerializer();

    /**
     * Built in the static block below, after instance, so instance is already set when it is
     * passed to the descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.notifications.LocalNotificationAction", instance, 2);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("deep_link", false);
      descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Slot order must follow the element indexes in the descriptor: 0 is title, 1 is deepLink.
      final KSerializer<?>[] result = new KSerializer[2];
      result[0] = StringSerializer.INSTANCE;
      result[1] = StringSerializer.INSTANCE;
      return result;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public LocalNotificationAction deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = LocalNotificationActionSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      String title = null;
      String deepLink = null;
      boolean notDone = true;
      // Each decoded element sets its bit here, and the constructor checks the bits.
      int seen = 0;
      while (notDone) {
        // -1 ends the loop. Any index outside the descriptor throws UnknownFieldException with that
        // index.
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            notDone = false;
            break;
          case 0:
            title = composite.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            deepLink = composite.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(descriptor);
      return new LocalNotificationAction(seen, title, deepLink);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      LocalNotificationAction action = (LocalNotificationAction) value;
      PluginGeneratedSerialDescriptor descriptor = LocalNotificationActionSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Both elements are written every time, since neither has a default.
      composite.encodeStringElement(descriptor, 0, action.title);
      composite.encodeStringElement(descriptor, 1, action.deepLink);
      composite.endStructure(descriptor);
    }
  }
}
