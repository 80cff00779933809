package com.vanniktech.feature.meditationtimer

import android.content.Context
import audio.SoundPlayback

/**
 * Plays the meditation sounds: a custom sound file, else the bundled gong of the identifier, else
 * the default gong (MeditationTimerSoundKt.playSound).
 */
class SoundPlayer(
  private val context: Context,
) {
  /** Starts [sound]; null when no player could be prepared. */
  fun play(sound: Sound): SoundPlayback? = MeditationTimerSoundKt.playSound(context, sound)

  /**
   * Checks at start-up that every bundled gong can be handed to MediaPlayer: playSound opens them
   * with openRawResourceFd, which fails for a missing or compressed raw resource. A failure is
   * logged now instead of surfacing as a silent gong in the middle of a meditation. Returns the
   * identifiers that cannot be played.
   */
  fun prepare(): List<String> {
    val logger = MeditationTimerSoundKt.getAppComponent(context).errorLogger
    val unplayable = BUNDLED_IDENTIFIERS.filter { identifier ->
      val rawResourceId = MeditationTimerSoundKt.getRawResourceId(Sound(identifier)) ?: return@filter true
      runCatching { context.resources.openRawResourceFd(rawResourceId).use { it.length } }
        .onFailure { logger.error("Sound", "Bundled gong $identifier cannot be opened", it) }
        .isFailure
    }
    logger.info("Sound", "Prepared ${BUNDLED_IDENTIFIERS.size - unplayable.size} bundled gongs")
    return unplayable
  }

  private companion object {
    /** Identifiers of the gongs shipped as raw resources. */
    val BUNDLED_IDENTIFIERS = (0..9).map { it.toString() }
  }
}
