/*
 * Groups notifications that share one scheduled instant together with an optional summary
 * notification, and converts the group to and from a structure keyed "notifications",
 * "scheduled_at" and "summary". Decoding gathers the three elements in any order into a bitmask.
 * The constructor requires all three keys and then checks each listed notification's scheduledAt
 * against the group's. The list uses the serializer in childSerializers slot 0, the instant uses
 * the ISO-8601 serializer, and the summary may be null.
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
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class LocalNotificationsSummary {
  public final List<LocalNotification> notifications;

  public final Instant scheduledAt;

  public final LocalNotification summary;

  public static final class LocalNotificationsSummaryCompanion {
    public final KSerializer<LocalNotificationsSummary> serializer() {
      return LocalNotificationsSummarySerializer.instance;
    }
  }

  public static final LocalNotificationsSummaryCompanion Companion = new LocalNotificationsSummaryCompanion();

  /**
   * seen0 bits are 1 for notifications, 2 for scheduledAt and 4 for summary, and 7 means all three
   * were read. summary counts as present even when its value is null, but the input must still
   * name the key.
   */
  public LocalNotificationsSummary(int seen0, List<LocalNotification> notifications,
      Instant scheduledAt, LocalNotification summary) {
    if (7 != (seen0 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 7, LocalNotificationsSummarySerializer.descriptor);
      throw null;
    } else {
      this.notifications = notifications;
      this.scheduledAt = scheduledAt;
      this.summary = summary;
      // Every notification in the summary must share the summary's schedule time.
      for (final Object element : this.notifications) {
        LocalNotification it = (LocalNotification) element;
        if (!Intrinsics.areEqual(it.scheduledAt, this.scheduledAt)) {
          final String it2 = "Notification " + it + " is not scheduled at " + this.scheduledAt;
          throw new IllegalArgumentException(it2.toString());
        }
      }
    }
  }

  @Override
  public int hashCode() {
    int result = notifications.hashCode();
    result = 31 * result + scheduledAt.hashCode();
    // summary may be null and then adds 0; notifications and scheduledAt are hashed directly.
    result = 31 * result + (summary == null ? 0 : summary.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalNotificationsSummary)) return false;
    LocalNotificationsSummary that = (LocalNotificationsSummary) other;
    if (!Intrinsics.areEqual(notifications, that.notifications)) return false;
    if (!Intrinsics.areEqual(scheduledAt, that.scheduledAt)) return false;
    if (!Intrinsics.areEqual(summary, that.summary)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "LocalNotificationsSummary(notifications=" + notifications + ", scheduledAt=" + scheduledAt + ", summary=" + summary + ")";
  }

  /**
   * Only slot 0 holds a serializer, the one for the LocalNotification list. Slots 1 and 2 are null
   * because childSerializers(), deserialize() and serialize() name their serializers directly.
   */
  public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(LocalNotification.LocalNotificationSerializer.INSTANCE), null, null};

  public static final class LocalNotificationsSummarySerializer implements GeneratedSerializer {
    public static final LocalNotificationsSummarySerializer instance = new LocalNotificationsSummarySerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The element count 3 must match the addElement calls and the indexes used in deserialize
      // and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.notifications.LocalNotificationsSummary", instance, 3);
      serialDescriptor.addElement("notifications", false);
      serialDescriptor.addElement("scheduled_at", false);
      serialDescriptor.addElement("summary", false);
      descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Slot 2 wraps the notification serializer as nullable, matching the null allowed in
      // summary.
      return new KSerializer[]{childSerializers[0], InstantIso8601Serializer.INSTANCE, BuiltinSerializersKt.getNullable(LocalNotification.LocalNotificationSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public LocalNotificationsSummary deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = LocalNotificationsSummarySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Slot 0 is the same list serializer that serialize() writes with, so both directions agree
      // on the list format.
      KSerializer<Object>[] serializers = LocalNotificationsSummary.childSerializers;
      composite.decodeSequentially();
      List notifications = null;
      Instant scheduledAt = null;
      LocalNotification summary = null;
      int seen = 0;
      boolean notDone = true;
      while (notDone) {
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            notDone = false;
            break;
          case 0:
            notifications = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], notifications);
            seen |= 1;
            break;
          case 1:
            scheduledAt = composite.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer.INSTANCE, scheduledAt);
            seen |= 2;
            break;
          case 2:
            summary = (LocalNotification) composite.decodeNullableSerializableElement(descriptor, 2,
                LocalNotification.LocalNotificationSerializer.INSTANCE, summary);
            seen |= 4;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(descriptor);
      // The constructor runs the missing-key and schedule-time checks, so bad input fails here
      // rather than inside the loop.
      return new LocalNotificationsSummary(seen, notifications, scheduledAt, summary);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      LocalNotificationsSummary summary = (LocalNotificationsSummary) value;
      PluginGeneratedSerialDescriptor descriptor = LocalNotificationsSummarySerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeSerializableElement(descriptor, 0, childSerializers[0], summary.notifications);
      composite.encodeSerializableElement(descriptor, 1, InstantIso8601Serializer.INSTANCE, summary.scheduledAt);
      // Written even when the value is null, because the descriptor marks summary as required.
      composite.encodeNullableSerializableElement(descriptor, 2, LocalNotification.LocalNotificationSerializer.INSTANCE, summary.summary);
      composite.endStructure(descriptor);
    }
  }
}
