package app.meditation;

import app.serialization.ValueSerializer;
import app.serialization.descriptors.Descriptors;
import app.serialization.descriptors.PrimitiveKind;
import app.serialization.descriptors.ValueDescriptor;
import app.serialization.encoding.ValueDecoder;
import app.serialization.encoding.ValueEncoder;
import com.vanniktech.feature.meditationtimer.Sound;

// Stores a sound as its database value string.
public final class SoundSerializer implements ValueSerializer {
  public static final SoundSerializer instance = new SoundSerializer();

  @Override
  public final ValueDescriptor getDescriptor() {
    // A new primitive text descriptor named "Sound" is built on every call.
    return Descriptors.primitive("Sound", PrimitiveKind.Text.INSTANCE);
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    String databaseValue;
    Sound delegateObj;

    // On a round trip, serialize writes databaseValue and this method wraps the decoded string
    // back into a Sound. The string must therefore reach here unchanged.
    databaseValue = decoder.decodeString();

    delegateObj = new Sound(databaseValue);
    return delegateObj;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    Sound sound = (Sound) obj;

    encoder.encodeString(sound.databaseValue);
  }
}
