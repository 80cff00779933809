package com.vanniktech.feature.meditationtimer;

import androidx.lifecycle.k_2;

import app.meditation.MeditationConfiguration;
import app.meditation.MeditationEntryPhase;

/**
 * Built-in configuration with a fixed id: a 15 second phase, then a 15 minute phase, both using
 * the default sound.
 */
public final class DefaultMeditationPhases {
  public static final MeditationConfiguration DEFAULT_PHASES = new MeditationConfiguration(
      "0d74bc63-cbf3-48e3-8f56-66f7f88c2b18",
      null,
      k_2.r(new MeditationEntryPhase[] {
          new MeditationEntryPhase(cc.a_2.m(cc.c_2.s(15, cc.d_2.SECONDS)), Sound.DEFAULT),
          new MeditationEntryPhase(cc.a_2.m(cc.c_2.s(15, cc.d_2.MINUTES)), Sound.DEFAULT)
      })
  );
}
