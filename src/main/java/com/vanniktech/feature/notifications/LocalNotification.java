/*
 * Holds one local notification as thirteen immutable properties and carries a
 * kotlinx.serialization serializer for it. deserialize reads elements by index into locals,
 * records each element read as a bit in a mask, and passes the mask to the bitmask constructor.
 * That constructor demands the first seven properties and fills defaults for any of the last six
 * not read. serialize always writes the first seven and writes each of the last six only when it
 * differs from that same default or when the encoder asks for defaults; equals, hashCode and
 * toString cover all thirteen properties.
 */
package com.vanniktech.feature.notifications;

import alerts.LocalNotificationPriority;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.datetime.serializers.InstantIso8601Serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import outlines.HashCodes;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.datetime.Instant;

public final class LocalNotification {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's thirteen elements; only slot 7, the priority enum serializer,
     * and slot 9, the list serializer for actions, are filled, and childSerializers, deserialize
     * and serialize all read those two slots.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new EnumSerializer("com.vanniktech.feature.notifications.LocalNotificationPriority", LocalNotificationPriority.values()),
            null,
            new ArrayListSerializer(LocalNotificationAction.LocalNotificationActionSerializer.instance),
            null,
            null,
            null
    };

    public final String text;
    public final boolean autoCancel;
    public final String deepLink;
    /**
     * Written and read as an ISO-8601 string through InstantIso8601Serializer.
     */
    public final Instant scheduledAt;
    public final LocalNotificationPriority priority;
    public final String imageFilePath;
    /**
     * Empty rather than null when absent from decoded input.
     */
    public final List<LocalNotificationAction> actions;
    public final String group;
    public final int notificationCount;
    public final boolean silent;
    public final LocalNotificationChannel channel;
    public final int id;
    public final String title;

    /**
     * Takes the presence mask built by deserialize: bit n is set when element n was read, so bits
     * 0 to 6 cover channel through scheduledAt and bits 7 to 12 cover priority through silent.
     */
    public LocalNotification(
            int seen,
            LocalNotificationChannel channel,
            int id,
            String title,
            String text,
            boolean autoCancel,
            String deepLink,
            Instant scheduledAt,
            LocalNotificationPriority priority,
            String imageFilePath,
            List actions,
            String group,
            int notificationCount,
            boolean silent) {
        // The first seven properties are required.
        if (127 != (seen & 127)) {
            // 127 is bits 0 to 6 together; for example, a mask of 123 lacks bit 2, so input
            // without a title makes this call throw, naming fields from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, LocalNotification.LocalNotificationSerializer.descriptor);
            throw null;
        } else {
            this.channel = channel;
            this.id = id;
            this.title = title;
            this.text = text;
            this.autoCancel = autoCancel;
            this.deepLink = deepLink;
            this.scheduledAt = scheduledAt;
            // Each unset optional bit gives the same default that serialize treats as omittable:
            // DEFAULT priority, null image path, empty actions, null group, count 1 and not
            // silent; a mask of 639 (127 plus 512) keeps the decoded actions and defaults the
            // other five.
            if ((seen & 128) == 0) {
                this.priority = LocalNotificationPriority.DEFAULT;
            } else {
                this.priority = priority;
            }

            if ((seen & 256) == 0) {
                this.imageFilePath = null;
            } else {
                this.imageFilePath = imageFilePath;
            }

            if ((seen & 512) == 0) {
                this.actions = CollectionsKt.emptyList();
            } else {
                this.actions = actions;
            }

            if ((seen & 1024) == 0) {
                this.group = null;
            } else {
                this.group = group;
            }

            if ((seen & 2048) == 0) {
                this.notificationCount = 1;
            } else {
                this.notificationCount = notificationCount;
            }

            if ((seen & 4096) == 0) {
                this.silent = false;
            } else {
                this.silent = silent;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain over all thirteen properties in declaration order;
        // null text, deepLink, imageFilePath and group add 0, and booleans add 1231 or 1237, as
        // Boolean.hashCode does.
        int result = (this.channel.hashCode() * 31 + this.id) * 31;
        result = HashCodes.combine(this.title, result, 31);
        result = ((result + (this.text == null ? 0 : this.text.hashCode())) * 31 + (this.autoCancel ? 1231 : 1237)) * 31;
        result = (result + (this.deepLink == null ? 0 : this.deepLink.hashCode())) * 31;
        // scheduledAt, priority and actions are non-null in this object, so they are hashed
        // without a null check.
        result = (this.scheduledAt.hashCode() + result) * 31;
        result = (this.priority.hashCode() + result) * 31;
        result = (result + (this.imageFilePath == null ? 0 : this.imageFilePath.hashCode())) * 31;
        result = (this.actions.hashCode() + result) * 31;
        return ((result + (this.group != null ? this.group.hashCode() : 0)) * 31 + this.notificationCount) * 31
                + (this.silent ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same thirteen properties as hashCode, in declaration order, and returns
        // false at the first difference; priority is an enum and is compared by identity.
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalNotification notification)) {
            return false;
        } else if (!Intrinsics.areEqual(this.channel, notification.channel)) {
            return false;
        } else if (this.id != notification.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, notification.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.text, notification.text)) {
            return false;
        } else if (this.autoCancel != notification.autoCancel) {
            return false;
        } else if (!Intrinsics.areEqual(this.deepLink, notification.deepLink)) {
            return false;
        } else if (!Intrinsics.areEqual(this.scheduledAt, notification.scheduledAt)) {
            return false;
        } else if (this.priority != notification.priority) {
            return false;
        } else if (!Intrinsics.areEqual(this.imageFilePath, notification.imageFilePath)) {
            return false;
        } else if (!Intrinsics.areEqual(this.actions, notification.actions)) {
            return false;
        } else if (!Intrinsics.areEqual(this.group, notification.group)) {
            return false;
        } else if (this.notificationCount != notification.notificationCount) {
            return false;
        } else {
            return this.silent == notification.silent;
        }
    }

    @Override
    public final String toString() {
        return "LocalNotification(channel=" + this.channel + ", id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", autoCancel=" + this.autoCancel + ", deepLink=" + this.deepLink + ", scheduledAt=" + this.scheduledAt + ", priority="
                + this.priority + ", imageFilePath=" + this.imageFilePath + ", actions=" + this.actions + ", group=" + this.group + ", notificationCount=" + this.notificationCount + ", silent=" + this.silent + ")";
    }

    public static final class Companion {
        public final KSerializer<LocalNotification> serializer() {
            // Gives callers the shared serializer instance created in the static block below.
            return LocalNotification.LocalNotificationSerializer.INSTANCE;
        }
    }

    public static final class LocalNotificationSerializer implements GeneratedSerializer {
        /**
         * INSTANCE and descriptor are each set once, in the static block at the end of this class.
         */
        public static final LocalNotification.LocalNotificationSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns element serializers in descriptor order; text, deepLink, imageFilePath and
            // group are wrapped as nullable, while title is a plain, non-null string.
            KSerializer<Object>[] childSerializers = LocalNotification.$childSerializers;
            return new KSerializer[]{
                    LocalNotificationChannel.LocalNotificationChannelSerializer.instance,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    InstantIso8601Serializer.INSTANCE,
                    childSerializers[7],
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    childSerializers[9],
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // beginStructure opens the encoded object for this descriptor and is matched by
            // endStructure after the loop.
            CompositeDecoder structure = decoder.beginStructure(desc);
            KSerializer<Object>[] childSerializers = LocalNotification.$childSerializers;
            structure.decodeSequentially();
            String imageFilePath = null;
            String group = null;
            List actions = null;
            LocalNotificationChannel channel = null;
            String title = null;
            String text = null;
            String deepLink = null;
            Instant scheduledAt = null;
            LocalNotificationPriority priority = null;
            // seen starts empty; each case below sets its element's bit, and the other locals keep
            // their zero or null values when their element never appears.
            int seen = 0;
            int id = 0;
            boolean autoCancel = false;
            boolean reading = true;
            int notificationCount = 0;
            boolean silent = false;

            while (reading) {
                // decodeElementIndex returns -1 when the structure has no more elements, which
                // ends the loop; an index outside 0 to 12 throws UnknownFieldException.
                int index = structure.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value; for primitives, a
                        // repeated element simply overwrites the local and sets the same bit
                        // again.
                        channel = (LocalNotificationChannel) structure.decodeSerializableElement(desc, 0, LocalNotificationChannel.LocalNotificationChannelSerializer.instance, channel);
                        seen |= 1;
                        break;
                    case 1:
                        id = structure.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = structure.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // text is nullable, so an explicit null in the input is accepted and still
                        // sets bit 8, counting as present.
                        text = (String) structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, text);
                        seen |= 8;
                        break;
                    case 4:
                        autoCancel = structure.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        deepLink = (String) structure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, deepLink);
                        seen |= 32;
                        break;
                    case 6:
                        scheduledAt = structure.decodeSerializableElement(desc, 6, InstantIso8601Serializer.INSTANCE, scheduledAt);
                        seen |= 64;
                        break;
                    case 7:
                        priority = (LocalNotificationPriority) structure.decodeSerializableElement(desc, 7, childSerializers[7], priority);
                        seen |= 128;
                        break;
                    case 8:
                        imageFilePath = (String) structure.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, imageFilePath);
                        seen |= 256;
                        break;
                    case 9:
                        actions = (List) structure.decodeSerializableElement(desc, 9, childSerializers[9], actions);
                        seen |= 512;
                        break;
                    case 10:
                        group = (String) structure.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, group);
                        seen |= 1024;
                        break;
                    case 11:
                        notificationCount = structure.decodeIntElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        silent = structure.decodeBooleanElement(desc, 12);
                        seen |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Runs only after the index loop has ended with -1.
            structure.endStructure(desc);
            // Required-field checks and defaults happen in the constructor from the mask, not
            // here; for example, input lacking "priority" leaves bit 128 clear and yields DEFAULT.
            return new LocalNotification(seen, channel, id, title, text, autoCancel, deepLink, scheduledAt, priority, imageFilePath, actions, group, notificationCount, silent);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no type-argument serializers are reported.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            LocalNotification notification = (LocalNotification) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(notification, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Elements are written one by one between beginStructure and endStructure, using the
            // same indexes as deserialize.
            CompositeEncoder output = encoder.beginStructure(desc);
            // The seven required elements are written unconditionally, and title is written as a
            // plain string.
            output.encodeSerializableElement(desc, 0, LocalNotificationChannel.LocalNotificationChannelSerializer.instance, notification.channel);
            output.encodeIntElement(desc, 1, notification.id);
            output.encodeStringElement(desc, 2, notification.title);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, notification.text);
            output.encodeBooleanElement(desc, 4, notification.autoCancel);
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, notification.deepLink);
            output.encodeSerializableElement(desc, 6, InstantIso8601Serializer.INSTANCE, notification.scheduledAt);
            // Each optional element is skipped when it equals the constructor's default, unless
            // the format asks for defaults, so the defaults must stay identical in both places;
            // for instance, a notificationCount of 1 is omitted and decodes back to 1.
            if (output.shouldEncodeElementDefault(desc, 7) || notification.priority != LocalNotificationPriority.DEFAULT) {
                output.encodeSerializableElement(desc, 7, $childSerializers[7], notification.priority);
            }

            if (output.shouldEncodeElementDefault(desc, 8) || notification.imageFilePath != null) {
                output.encodeNullableSerializableElement(desc, 8, stringSerializer, notification.imageFilePath);
            }

            // Compared with equals, so any empty actions list counts as the default and is left
            // out.
            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(notification.actions, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 9, $childSerializers[9], notification.actions);
            }

            if (output.shouldEncodeElementDefault(desc, 10) || notification.group != null) {
                output.encodeNullableSerializableElement(desc, 10, stringSerializer, notification.group);
            }

            if (output.shouldEncodeElementDefault(desc, 11) || notification.notificationCount != 1) {
                output.encodeIntElement(desc, 11, notification.notificationCount);
            }

            // silent is written only when true, unless defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 12) || notification.silent) {
                output.encodeBooleanElement(desc, 12, notification.silent);
            }

            output.endStructure(desc);
        }

        static {
            // The serializer is created before the descriptor so that the descriptor can reference
            // it.
            LocalNotificationSerializer serializer = new LocalNotificationSerializer();
            INSTANCE = serializer;
            // The descriptor name and the thirteen element names, in this order, fix the indexes
            // used by every switch case and encode call above; the names are the serialized keys,
            // so renaming one changes the encoded form.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.notifications.LocalNotification", serializer, 13);
            elements.addElement("channel", false);
            elements.addElement("id", false);
            elements.addElement("title", false);
            elements.addElement("text", false);
            elements.addElement("auto_cancel", false);
            elements.addElement("deep_link", false);
            elements.addElement("scheduled_at", false);
            // The true flag marks the last six elements as optional, matching the defaults in the
            // constructor; the first seven, flagged false, are required on input.
            elements.addElement("priority", true);
            elements.addElement("image_file_path", true);
            elements.addElement("actions", true);
            elements.addElement("group", true);
            elements.addElement("notification_count", true);
            elements.addElement("silent", true);
            descriptor = elements;
        }
    }
}
