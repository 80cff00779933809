/*
 * Holds a running meditation session as an immutable value and turns it into display state. The
 * planned MeditationChange instants drive toMeditationState, isPastLastChange, timeUntilNextChange
 * and remaining, each reading the Clock it is given, while phases supply the per-phase durations
 * and the final sound. CurrentMeditationSerializer maps the eleven fields to named elements in a
 * fixed order. The bitmask constructor it calls rejects input that is missing any of those
 * elements. copy builds a changed instance from a bitmask that selects which fields are kept.
 */
package app.meditation;

import app.time.Durations;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.feature.preferences.DoNotDisturbSerializer;
import com.vanniktech.feature.preferences.NotificationMode;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import hashing.HashUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class CurrentMeditation {
  public static final Companion Companion = new Companion();

  /**
   * Indexed like the descriptor elements. Only the two list elements (2 and 5) need stored
   * serializers. The null slots are filled by CurrentMeditationSerializer.childSerializers and by
   * the element-specific calls in deserialize and serialize.
   */
  @SuppressWarnings("unchecked")
  public static final KSerializer<Object>[] childSerializers = new KSerializer[] {
      null, null, new ArrayListSerializer<>(MeditationChange.MeditationChangeSerializer.INSTANCE), null, null,
      new ArrayListSerializer<>(MeditationPhaseDto.Serializer.instance),
      null, null, null, null, null};

  public final Sound beginningSound;
  public final Instant paused;
  public final List<MeditationChange> meditationChanges;
  public final String id;
  public final String name;
  public final List<MeditationPhaseDto> phases;
  public final Instant started;
  public final long startLocalDate;
  public final long startLocalTime;
  public final String startTimeZone;
  public final NotificationMode initialDoNotDisturb;

  /**
   * Used by deserialization: seen carries one bit per decoded element, with bit i set for
   * descriptor element i.
   */
  public CurrentMeditation(int seen, Sound beginningSound, Instant paused,
      List meditationChanges, String id, String name,
      List phases, Instant started, long startLocalDate, long startLocalTime,
      String startTimeZone, NotificationMode initialDoNotDisturb) {
    // all eleven properties have to be present in the decoded input
    if (2047 != (seen & 0x7ff)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 2047, CurrentMeditationSerializer.descriptor);
      throw null;
    }
    this.beginningSound = beginningSound;
    this.paused = paused;
    this.meditationChanges = meditationChanges;
    this.id = id;
    this.name = name;
    this.phases = phases;
    this.started = started;
    this.startLocalDate = startLocalDate;
    this.startLocalTime = startLocalTime;
    this.startTimeZone = startTimeZone;
    this.initialDoNotDisturb = initialDoNotDisturb;
  }

  /**
   * Builds a changed instance driven by mask, where bit i (1, 2, 4 … 0x400) stands for the i-th
   * field in declaration order. A set bit keeps the field from meditation. A clear bit takes the
   * paused or meditationChanges argument for bits 1 and 2, and null or 0 for every other field.
   * Example: mask 0x7F9 keeps everything except paused and meditationChanges, which then come from
   * the arguments.
   */
  public static CurrentMeditation copy(CurrentMeditation meditation, Instant paused, ArrayList meditationChanges,
      int mask) {
    NotificationMode initialDoNotDisturb = null;
    Sound beginningSound = (mask & 1) != 0 ? meditation.beginningSound : null;
    Instant newPaused = (mask & 2) != 0 ? meditation.paused : paused;
    List changes;
    if ((mask & 4) != 0) {
      changes = meditation.meditationChanges;
    } else {
      changes = meditationChanges;
    }
    String id;
    if ((mask & 8) != 0) {
      id = meditation.id;
    } else {
      id = null;
    }
    String name = (mask & 0x10) != 0 ? meditation.name : null;
    List<MeditationPhaseDto> phases;
    if ((mask & 0x20) != 0) {
      phases = meditation.phases;
    } else {
      phases = null;
    }
    Instant started;
    if ((mask & 0x40) != 0) {
      started = meditation.started;
    } else {
      started = null;
    }
    long startLocalDate = (mask & 0x80) != 0 ? meditation.startLocalDate : 0L;
    long startLocalTime = (mask & 0x100) != 0 ? meditation.startLocalTime : 0L;
    String startTimeZone;
    if ((mask & 0x200) != 0) {
      startTimeZone = meditation.startTimeZone;
    } else {
      startTimeZone = null;
    }
    if ((mask & 0x400) != 0) {
      initialDoNotDisturb = meditation.initialDoNotDisturb;
    }
    // These checks throw when id, phases, started, startTimeZone or initialDoNotDisturb came out
    // null, so bits 0x8, 0x20, 0x40, 0x200 and 0x400 must be set. meditationChanges needs bit 4
    // set or a non-null argument.
    Intrinsics.checkNotNullParameter(changes, "meditationChanges");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(phases, "phases");
    Intrinsics.checkNotNullParameter(started, "started");
    Intrinsics.checkNotNullParameter(startTimeZone, "startTimeZone");
    Intrinsics.checkNotNullParameter(initialDoNotDisturb, "initialDoNotDisturb");
    return new CurrentMeditation(beginningSound, newPaused, changes, id, name, phases, started, startLocalDate,
        startLocalTime, startTimeZone, initialDoNotDisturb);
  }

  public final String describe() {
    // A limit of -1 means nothing is truncated, so every change and phase is listed. Phases are
    // wrapped in brackets and rendered by MeditationPhaseDtoFormatter; changes use their own
    // toString.
    String meditations = CollectionsKt.joinToString((Iterable) meditationChanges, ", ", "", "", -1, "...", null);
    String meditationPhases = CollectionsKt.joinToString((Iterable) phases, ", ", "[", "]", -1, "...",
        new MeditationPhaseDtoFormatter());
    return StringsKt.trimIndent("CurrentMeditation(start=" + started + ", paused=" + paused
        + ", meditationChanges=" + meditations + ",phases=" + meditationPhases + "\")");
  }

  /**
   * Returns true when there are no changes, when the last change has no time, or when the clock is
   * strictly after the last change. The exact instant of the last change still counts as not past.
   */
  public final boolean isPastLastChange(Clock clock) {
    MeditationChange lastChange = CollectionsKt.lastOrNull(meditationChanges);
    Instant lastChangeTime;
    if (lastChange != null) {
      lastChangeTime = lastChange.now;
    } else {
      lastChangeTime = null;
    }
    return lastChangeTime == null || clock.now().compareTo(lastChangeTime) > 0;
  }

  /**
   * Returns null once no change lies ahead. Otherwise it reports the time up to the next change,
   * the durations of the phases after it, and possibly a sound to play.
   */
  public final CurrentMeditationState toMeditationState(Clock clock, boolean isRunning) {
    Intrinsics.checkNotNullParameter(clock, "clock");
    Instant now = clock.now();
    List<MeditationChange> changes = meditationChanges;
    Iterator<MeditationChange> iterator = changes.iterator();
    int index = 0;
    // index of the first change that still lies in the future, -1 if there is none
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      // The comparison is strict, so a change falling exactly on now counts as reached and the
      // search moves on to the next one.
      if (now.compareTo(iterator.next().now) < 0) {
        break;
      }
      index++;
    }
    Integer integer = index;
    if (integer.intValue() < 0) {
      integer = null;
    }
    if (integer != null) {
      int localIndex = integer;
      MeditationChange localChange = changes.get(localIndex);
      // Example: with changes at 10 s, 20 s and 30 s after the start and now at 15 s, index is 1
      // and timeLeft is 5 s.
      Duration timeLeft = Durations.box(Durations.between(now, localChange.now));
      int nextIndex = localIndex + 1;
      // Phases line up with changes by position. Dropping index + 1 skips the phases up to and
      // including the current one, so with index 1 only phase 2 onward is listed, each converted
      // from milliseconds.
      Iterable<MeditationPhaseDto> upcomingPhases = CollectionsKt.drop(phases, nextIndex);
      ArrayList<Duration> remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upcomingPhases, 10));
      for (MeditationPhaseDto phase : upcomingPhases) {
        remaining.add(Durations.box(DurationKt.toDuration(phase.duration, DurationUnit.MILLISECONDS)));
      }
      // True only within the final second before the change: at 19.5 s, 19.5 + 1 = 20.5 is past
      // the 20 s change.
      boolean closeToChange = Durations.plusTo(now, DurationKt.toDuration(1, DurationUnit.SECONDS)).compareTo(localChange.now) > 0;
      boolean hasNextChange = nextIndex < changes.size();
      // The current change's sound is reported only in that last second and only when a later
      // change exists, so the final change never yields a sound here.
      Sound sound = closeToChange && hasNextChange ? localChange.sound : null;
      return new CurrentMeditationState(name, timeLeft, isRunning, remaining, sound);
    }
    return null;
  }

  /**
   * Builds the state for when no countdown is shown: zero time, no remaining phases, and the last
   * phase's sound if it has one. isRunning is true exactly when such a sound exists; an empty
   * phase list gives no sound.
   */
  public final CurrentMeditationState toIdleState() {
    MeditationPhaseDto lastPhase = CollectionsKt.lastOrNull(phases);
    String soundName;
    Sound lastSound;
    if (lastPhase != null && (soundName = lastPhase.sound) != null) {
      lastSound = new Sound(soundName);
    } else {
      lastSound = null;
    }
    boolean isRunning = lastSound != null;
    return new CurrentMeditationState(name, Durations.box(Durations.zero()), isRunning, CollectionsKt.emptyList(), lastSound);
  }

  /**
   * Compares every field: initialDoNotDisturb by identity, the longs by value, and the rest
   * through Intrinsics.areEqual, which accepts nulls.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CurrentMeditation)) {
      return false;
    }
    CurrentMeditation other = (CurrentMeditation) o;
    if (!Intrinsics.areEqual(beginningSound, other.beginningSound)) {
      return false;
    }
    if (!Intrinsics.areEqual(paused, other.paused)) {
      return false;
    }
    if (!Intrinsics.areEqual(meditationChanges, other.meditationChanges)) {
      return false;
    }
    if (!Intrinsics.areEqual(id, other.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(phases, other.phases)) {
      return false;
    }
    if (!Intrinsics.areEqual(started, other.started)) {
      return false;
    }
    if (startLocalDate != other.startLocalDate) {
      return false;
    }
    if (startLocalTime != other.startLocalTime) {
      return false;
    }
    if (!Intrinsics.areEqual(startTimeZone, other.startTimeZone)) {
      return false;
    }
    return initialDoNotDisturb == other.initialDoNotDisturb;
  }

  /**
   * Returns a raw duration value: the time until the last change minus 30 seconds, but never below
   * 30 seconds. Example: a last change 2 min ahead gives 90 s; 40 s ahead gives 10 s, which is
   * raised to 30 s; with no changes the result is 30 s.
   */
  public final long timeUntilNextChange(Clock clock) {
    Intrinsics.checkNotNullParameter(clock, "clock");
    long waitTime = DurationKt.toDuration(30, DurationUnit.SECONDS);
    Duration minimum = Durations.box(waitTime);
    MeditationChange lastChange = CollectionsKt.lastOrNull(meditationChanges);
    if (lastChange != null) {
      Instant changeTime = lastChange.now;
      // A last change without a time leaves waitTime at its 30 s start value.
      if (changeTime != null) {
        waitTime = Durations.minus(Durations.between(clock.now(), changeTime), waitTime);
      }
    }
    Duration timeLeft = Durations.box(waitTime);
    return Durations.max(Durations.unbox(minimum), Durations.unbox(timeLeft));
  }

  /**
   * The time from now to the last change (the end of the meditation), zero when it has passed or
   * there are no changes.
   */
  public final Duration remaining(Clock clock) {
    Intrinsics.checkNotNullParameter(clock, "clock");
    MeditationChange lastChange = CollectionsKt.lastOrNull(meditationChanges);
    // The difference turns negative once the last change has passed, which is why the max with
    // zero follows.
    long remaining = lastChange != null ? Durations.between(clock.now(), lastChange.now) : Durations.zero();
    return Durations.box(Durations.max(remaining, Durations.zero()));
  }

  /**
   * Mixes the fields with multiplier 31 in the order equals compares them. Absent nullable fields
   * count as 0, beginningSound contributes only its identifier's hash, and each long is folded as
   * its high 32 bits XOR its low 32 bits.
   */
  @Override
  public final int hashCode() {
    Sound beginningSound = this.beginningSound;
    int result = (beginningSound == null ? 0 : beginningSound.identifier.hashCode()) * 31;
    Instant paused = this.paused;
    result = (result + (paused == null ? 0 : paused.hashCode())) * 31;
    result = (meditationChanges.hashCode() + result) * 31;
    result = HashUtils.combine(id, result, 31);
    String name = this.name;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    result = (phases.hashCode() + result) * 31;
    result = (started.hashCode() + result) * 31;
    long startLocalDate = this.startLocalDate;
    long startLocalTime = this.startLocalTime;
    result = HashUtils.combine(startTimeZone,
        ((result + (int) (startLocalDate ^ startLocalDate >>> 32)) * 31
            + (int) (startLocalTime ^ startLocalTime >>> 32)) * 31, 31);
    return initialDoNotDisturb.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "CurrentMeditation(beginningSound=" + beginningSound + ", paused=" + paused + ", meditationChanges="
        + meditationChanges + ", id=" + id + ", name=" + name + ", phases=" + phases + ", started=" + started
        + ", startLocalDate=" + startLocalDate + ", startLocalTime=" + startLocalTime + ", startTimeZone="
        + startTimeZone + ", initialDoNotDisturb=" + initialDoNotDisturb + ")";
  }

  public CurrentMeditation(
      Sound beginningSound,
      Instant paused,
      List<MeditationChange> meditationChanges,
      String id,
      String name,
      List<MeditationPhaseDto> phases,
      Instant started,
      long startLocalDate,
      long startLocalTime,
      String startTimeZone,
      NotificationMode initialDoNotDisturb) {
    this.beginningSound = beginningSound;
    this.paused = paused;
    this.meditationChanges = meditationChanges;
    this.id = id;
    this.name = name;
    this.phases = phases;
    this.started = started;
    this.startLocalDate = startLocalDate;
    this.startLocalTime = startLocalTime;
    this.startTimeZone = startTimeZone;
    this.initialDoNotDisturb = initialDoNotDisturb;
  }

  /**
   * Element indices 0 to 10 follow the field order and match the seen bits checked by the bitmask
   * constructor.
   */
  public static final class CurrentMeditationSerializer implements GeneratedSerializer {
    public static final CurrentMeditationSerializer INSTANCE = new CurrentMeditationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // Every element is added with optional set to false, so input that omits any of them fails
      // in the bitmask constructor. The element names are the keys in the encoded form, so
      // renaming one stops previously encoded data from being read.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
          "com.vanniktech.feature.meditationtimer.CurrentMeditation",
          INSTANCE,
          11);
      serialDesc.addElement("beginning_sound", false);
      serialDesc.addElement("paused", false);
      serialDesc.addElement("meditation_change", false);
      serialDesc.addElement("id", false);
      serialDesc.addElement("name", false);
      serialDesc.addElement("phases", false);
      serialDesc.addElement("start", false);
      serialDesc.addElement("start_local_date", false);
      serialDesc.addElement("start_local_time", false);
      serialDesc.addElement("start_time_zone", false);
      serialDesc.addElement("initial_do_not_disturb", false);
      descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer<Object>[] serializers = CurrentMeditation.childSerializers;
      KSerializer[] result = new KSerializer[11];
      // Only beginningSound, paused and name get nullable wrappers, matching the nullable encode
      // and decode calls below.
      result[0] = BuiltinSerializersKt.getNullable(SoundSerializer.instance);
      InstantIso8601Serializer instantSerializer = InstantIso8601Serializer.INSTANCE;
      result[1] = BuiltinSerializersKt.getNullable(instantSerializer);
      result[2] = serializers[2];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      result[3] = stringSerializer;
      result[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      result[5] = serializers[5];
      result[6] = instantSerializer;
      // Elements 7 and 8, the start date and time, share LongSerializer.
      result[8] = result[7] = LongSerializer.INSTANCE;
      result[9] = stringSerializer;
      result[10] = DoNotDisturbSerializer.INSTANCE;
      return result;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      KSerializer<Object>[] serializers = CurrentMeditation.childSerializers;
      input.decodeSequentially();
      DoNotDisturbSerializer doNotDisturbSerializer = DoNotDisturbSerializer.INSTANCE;
      SoundSerializer soundSerializer = SoundSerializer.instance;
      String name = null;
      NotificationMode initialDoNotDisturb = null;
      Sound beginningSound = null;
      Instant paused = null;
      List meditationChanges = null;
      String id = null;
      String startTimeZone = null;
      long startLocalDate = 0L;
      long startLocalTime = 0L;
      int seen = 0;
      boolean decoding = true;
      List phases = null;
      Instant started = null;
      // Elements may arrive in any order. Each case decodes one element and sets bit 1 << index in
      // seen; -1 marks the end, and any other index throws UnknownFieldException.
      while (decoding) {
        int index = input.decodeElementIndex(serialDesc);
        switch (index) {
          case -1:
            decoding = false;
            continue;
          case 0:
            // The current value is passed as the previous value, so a repeated element is decoded
            // with the earlier one available to the child serializer.
            beginningSound = (Sound) input.decodeNullableSerializableElement(serialDesc, 0, soundSerializer,
                beginningSound);
            seen |= 1;
            continue;
          case 1:
            paused = (Instant) input.decodeNullableSerializableElement(serialDesc, 1, InstantIso8601Serializer.INSTANCE,
                paused);
            seen |= 2;
            continue;
          case 2:
            meditationChanges = (List) input.decodeSerializableElement(serialDesc, 2, serializers[2],
                meditationChanges);
            seen |= 4;
            continue;
          case 3:
            id = input.decodeStringElement(serialDesc, 3);
            seen |= 8;
            continue;
          case 4:
            name = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, name);
            seen |= 0x10;
            continue;
          case 5:
            phases = (List) input.decodeSerializableElement(serialDesc, 5, serializers[5], phases);
            seen |= 0x20;
            continue;
          case 6:
            started = (Instant) input.decodeSerializableElement(serialDesc, 6, InstantIso8601Serializer.INSTANCE, started);
            seen |= 0x40;
            continue;
          case 7:
            startLocalDate = input.decodeLongElement(serialDesc, 7);
            seen |= 0x80;
            continue;
          case 8:
            startLocalTime = input.decodeLongElement(serialDesc, 8);
            seen |= 0x100;
            continue;
          case 9:
            startTimeZone = input.decodeStringElement(serialDesc, 9);
            seen |= 0x200;
            continue;
          case 10:
            initialDoNotDisturb = (NotificationMode) input.decodeSerializableElement(serialDesc, 10,
                doNotDisturbSerializer, initialDoNotDisturb);
            seen |= 0x400;
            continue;
          default:
            throw new UnknownFieldException(index);
        }
      }
      // endStructure runs before the result is built; missing elements are then reported by the
      // constructor from seen.
      input.endStructure(serialDesc);
      return new CurrentMeditation(seen, beginningSound, paused, meditationChanges, id, name, phases, started,
          startLocalDate, startLocalTime, startTimeZone, initialDoNotDisturb);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
      CurrentMeditation value = (CurrentMeditation) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Writes all eleven elements in descriptor order, using the nullable form for fields that
      // may be null.
      output.encodeNullableSerializableElement(serialDesc, 0, SoundSerializer.instance, value.beginningSound);
      InstantIso8601Serializer instantSerializer = InstantIso8601Serializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 1, instantSerializer, value.paused);
      KSerializer<Object>[] serializers = CurrentMeditation.childSerializers;
      output.encodeSerializableElement(serialDesc, 2, serializers[2], value.meditationChanges);
      output.encodeStringElement(serialDesc, 3, value.id);
      output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.name);
      output.encodeSerializableElement(serialDesc, 5, serializers[5], value.phases);
      output.encodeSerializableElement(serialDesc, 6, instantSerializer, value.started);
      output.encodeLongElement(serialDesc, 7, value.startLocalDate);
      output.encodeLongElement(serialDesc, 8, value.startLocalTime);
      output.encodeStringElement(serialDesc, 9, value.startTimeZone);
      output.encodeSerializableElement(serialDesc, 10, DoNotDisturbSerializer.INSTANCE, value.initialDoNotDisturb);
      output.endStructure(serialDesc);
    }
  }

  public static final class Companion {
    /**
     * Returns the single shared CurrentMeditationSerializer.
     */
    public final KSerializer<CurrentMeditation> serializer() {
      return CurrentMeditationSerializer.INSTANCE;
    }
  }
}
