/*
 * Holds the built-in meditation configuration: a fixed id, null as the second argument, and two
 * phases with the default sound. The first phase is 15 seconds (15,000 ms) and the second 15
 * minutes (900,000 ms), each converted from a Kotlin duration to whole milliseconds.
 */
package com.vanniktech.feature.meditationtimer;

import app.meditation.MeditationConfiguration;
import app.meditation.MeditationEntryPhase;

import app.time.Durations;
import kotlin.collections.ArraysKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DefaultMeditationPhases {
  public static final MeditationConfiguration DEFAULT_PHASES = new MeditationConfiguration(
      "0d74bc63-cbf3-48e3-8f56-66f7f88c2b18",
      null,
      ArraysKt.asList(new MeditationEntryPhase[] {
          new MeditationEntryPhase(Durations.inWholeMilliseconds(DurationKt.toDuration(15, DurationUnit.SECONDS)), Sound.DEFAULT),
          new MeditationEntryPhase(Durations.inWholeMilliseconds(DurationKt.toDuration(15, DurationUnit.MINUTES)), Sound.DEFAULT)
      })
  );
}
