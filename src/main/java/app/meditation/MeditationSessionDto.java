/*
 * Serialized form of a meditation session with eight fields, written by kotlinx.serialization
 * under snake_case keys. Deserialization decodes elements by index into locals and sets one bit
 * per element in a mask. The mask-taking constructor then rejects input that lacks any of the
 * first six fields and defaults either missing frequency to 1. Serialization always writes the
 * first six fields. equals, hashCode and toString all cover the same eight fields.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashCodes;

public final class MeditationSessionDto {
  /**
   * serializer() hands out the single shared serializer instance.
   */
  public static final Companion Companion = new Companion();

  public final String sessionId;
  public final long preTime;
  public final long time;
  public final String sound;
  public final long started;
  public final long ended;
  public final int preTimeFrequency;
  public final int timeFrequency;

  public static final class MeditationSessionDtoSerializer implements GeneratedSerializer {
    public static final MeditationSessionDtoSerializer instance = new MeditationSessionDtoSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor desc;

      // The order of the addElement calls fixes the element indices 0–7. childSerializers,
      // deserialize and serialize all use those same indices, so the four must change together.
      // The true flag on the last two marks them as optional.
      desc = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.meditationtimer.MeditationSessionDto", instance, 8);
      desc.addElement("id", false);
      desc.addElement("pre_time", false);
      desc.addElement("time", false);
      desc.addElement("sound", false);
      desc.addElement("started", false);
      desc.addElement("ended", false);
      desc.addElement("pre_time_frequency", true);
      desc.addElement("time_frequency", true);

      descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer<?>[] result;
      // Entry i gives the serializer for element i: strings for id and sound, longs for the times
      // and instants, and ints for the two frequencies.
      result = new KSerializer[8];
      result[0] = StringSerializer.INSTANCE;
      result[1] = LongSerializer.INSTANCE;
      result[2] = LongSerializer.INSTANCE;
      result[3] = StringSerializer.INSTANCE;
      result[4] = LongSerializer.INSTANCE;
      result[5] = LongSerializer.INSTANCE;
      result[6] = IntSerializer.INSTANCE;
      result[7] = IntSerializer.INSTANCE;
      return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDesc;
      int seenMask;
      String id;
      String sound;
      long preTime;
      long time;
      long started;
      long ended;
      int preTimeFrequency;
      int timeFrequency;

      serialDesc = descriptor;
      CompositeDecoder decoderUtils = decoder.beginStructure(serialDesc);

      decoderUtils.decodeSequentially();

      // Each decoded element sets bit 1 << index. For example, the six required fields plus
      // pre_time_frequency give 0x7F.
      seenMask = 0;
      id = null;
      sound = null;
      preTime = 0L;
      time = 0L;
      started = 0L;
      ended = 0L;
      preTimeFrequency = 0;
      timeFrequency = 0;

      boolean status = true;

      while (status) {
        int index;

        // The loop reads elements in whatever order the input supplies them, until
        // decodeElementIndex returns -1, the library's end-of-structure value.
        index = decoderUtils.decodeElementIndex(serialDesc);

        switch (index) {
          case -1: {
            status = false;
            break;
          }

          case 0: {
            id = decoderUtils.decodeStringElement(serialDesc, 0);
            seenMask |= 1;
            break;
          }
          case 1: {
            preTime = decoderUtils.decodeLongElement(serialDesc, 1);
            seenMask |= 2;
            break;
          }
          case 2: {
            time = decoderUtils.decodeLongElement(serialDesc, 2);
            seenMask |= 4;
            break;
          }
          case 3: {
            sound = decoderUtils.decodeStringElement(serialDesc, 3);
            seenMask |= 8;
            break;
          }
          case 4: {
            started = decoderUtils.decodeLongElement(serialDesc, 4);
            seenMask |= 0x10;
            break;
          }
          case 5: {
            ended = decoderUtils.decodeLongElement(serialDesc, 5);
            seenMask |= 0x20;
            break;
          }
          case 6: {
            preTimeFrequency = decoderUtils.decodeIntElement(serialDesc, 6);
            seenMask |= 0x40;
            break;
          }
          case 7: {
            timeFrequency = decoderUtils.decodeIntElement(serialDesc, 7);
            seenMask |= 0x80;
            break;
          }
          default:
            // Any index outside 0–7 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
        }
      }

      // The structure is closed before construction. Missing required fields are therefore
      // reported only after the whole input has been read.
      decoderUtils.endStructure(serialDesc);

      return new MeditationSessionDto(
          seenMask,
          id,
          preTime,
          time,
          sound,
          started,
          ended,
          preTimeFrequency,
          timeFrequency);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      PluginGeneratedSerialDescriptor serialDesc;
      MeditationSessionDto it = (MeditationSessionDto) obj;

      serialDesc = descriptor;
      CompositeEncoder encoderUtils = encoder.beginStructure(serialDesc);

      encoderUtils.encodeStringElement(serialDesc, 0, it.sessionId);
      encoderUtils.encodeLongElement(serialDesc, 1, it.preTime);
      encoderUtils.encodeLongElement(serialDesc, 2, it.time);
      encoderUtils.encodeStringElement(serialDesc, 3, it.sound);
      encoderUtils.encodeLongElement(serialDesc, 4, it.started);
      encoderUtils.encodeLongElement(serialDesc, 5, it.ended);

      // Frequencies are only written when they differ from the default of 1.
      if (encoderUtils.shouldEncodeElementDefault(serialDesc, 6) || it.preTimeFrequency != 1) {
        encoderUtils.encodeIntElement(serialDesc, 6, it.preTimeFrequency);
      }
      if (encoderUtils.shouldEncodeElementDefault(serialDesc, 7) || it.timeFrequency != 1) {
        encoderUtils.encodeIntElement(serialDesc, 7, it.timeFrequency);
      }

      encoderUtils.endStructure(serialDesc);
    }
  }

  public static final class Companion {
    public final KSerializer<MeditationSessionDto> serializer() {
      return MeditationSessionDtoSerializer.instance;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    MeditationSessionDto it;
    String sessionIdString;
    String otherString;

    // Two instances are equal only when all eight fields match. Both strings are compared with
    // areEqual, which accepts nulls.
    if (this == obj) return true;

    if (!(obj instanceof MeditationSessionDto)) {
      return false;
    }

    it = (MeditationSessionDto) obj;

    sessionIdString = sessionId;
    otherString = it.sessionId;

    if (!Intrinsics.areEqual(sessionIdString, otherString)) {
      return false;
    }
    if (preTime != it.preTime) {
      return false;
    }
    if (time != it.time) {
      return false;
    }
    if (!Intrinsics.areEqual(sound, it.sound)) {
      return false;
    }
    if (started != it.started) {
      return false;
    }
    if (ended != it.ended) {
      return false;
    }
    if (preTimeFrequency != it.preTimeFrequency) {
      return false;
    }

    return timeFrequency == it.timeFrequency;
  }

  @Override
  public final int hashCode() {
    int result;
    int withSound;

    // Fields are combined with the usual multiply-by-31 scheme. sessionId.hashCode() throws
    // NullPointerException when sessionId is null.
    result = sessionId.hashCode() * 31;

    withSound = HashCodes.addString(
        sound,
        ((result + (int) (preTime ^ (preTime >>> 32))) * 31
            + (int) (time ^ (time >>> 32))) * 31,
        31);

    return (((withSound
        + (int) (started ^ (started >>> 32))) * 31
        + (int) (ended ^ (ended >>> 32))) * 31
        + preTimeFrequency) * 31
        + timeFrequency;
  }

  @Override
  public final String toString() {
    // The text labels sessionId as "id", the same key used in serialized form.
    return "MeditationSessionDto(id=" + sessionId + ", preTime=" + 
        preTime + ", time=" + 
        time + ", sound=" + 
        sound + ", started=" + 
        started + ", ended=" +
        ended + ", preTimeFrequency=" + 
        preTimeFrequency + ", timeFrequency=" + 
        timeFrequency + ")";
  }

  /**
   * deserialize calls this constructor, passing the mask of elements it actually saw.
   */
  public MeditationSessionDto(int seenMask, String id, long preTime, long time, String sound, long started, long ended, int preTimeFrequency, int timeFrequency) {
    // The first six fields are required; both frequencies default to 1.
    if (63 != (seenMask & 0x3f)) {
      PluginExceptionsKt.throwMissingFieldException(seenMask, 63, MeditationSessionDtoSerializer.descriptor);
      throw null;
    }

    sessionId = id;
    this.preTime = preTime;
    this.time = time;
    this.sound = sound;
    this.started = started;
    this.ended = ended;

    if ((seenMask & 0x40) == 0) {
      this.preTimeFrequency = 1;
    } else {
      this.preTimeFrequency = preTimeFrequency;
    }

    if ((seenMask & 0x80) == 0) {
      this.timeFrequency = 1;
    } else {
      this.timeFrequency = timeFrequency;
    }
  }

  /**
   * This constructor stores every value as given, with no mask check and no frequency defaulting.
   */
  public MeditationSessionDto(String id, long preTime, long time, String sound, long started, long ended, int preTimeFrequency, int timeFrequency) {
    super();

    sessionId = id;
    this.preTime = preTime;
    this.time = time;
    this.sound = sound;
    this.started = started;
    this.ended = ended;
    this.preTimeFrequency = preTimeFrequency;
    this.timeFrequency = timeFrequency;
  }
}
