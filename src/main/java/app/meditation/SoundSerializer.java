/*
 * Reads and writes a Sound as a single JSON string. deserialize wraps the decoded string in a new
 * Sound, and serialize writes the sound's identifier field.
 */
package app.meditation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import com.vanniktech.feature.meditationtimer.Sound;

// Stores a sound as its database value string.
public final class SoundSerializer implements KSerializer {
  public static final SoundSerializer instance = new SoundSerializer();

  @Override
  public final SerialDescriptor getDescriptor() {
    // A new primitive descriptor named "Sound" of string kind is built on every call.
    return SerialDescriptorsKt.PrimitiveSerialDescriptor("Sound", PrimitiveKind.STRING.INSTANCE);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String databaseValue;
    Sound delegateObj;

    databaseValue = decoder.decodeString();

    // Any decoded string is accepted as is, since nothing here checks it against known sounds.
    delegateObj = new Sound(databaseValue);
    return delegateObj;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    Sound sound = (Sound) obj;

    // The encoded value is only the identifier, so no other Sound state is written.
    encoder.encodeString(sound.identifier);
  }
}
