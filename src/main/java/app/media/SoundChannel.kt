package app.media

import android.media.AudioManager
import android.os.VibrationAttributes

/**
 * The audio channel the gong plays on. [value] is what the settings store keeps (the stream type),
 * [usage] the VibrationAttributes usage, [streamType] the AudioManager stream
 * whose volume applies, and [minimumVolume] the share of that stream's maximum volume below which
 * the app warns that the gong may be too quiet.
 */
enum class SoundChannel(
  @JvmField val value: Int,
  @JvmField val usage: Int,
  @JvmField val streamType: Int,
  @JvmField val minimumVolume: Float,
) {
  MEDIA(AudioManager.STREAM_MUSIC, VibrationAttributes.USAGE_MEDIA, AudioManager.STREAM_MUSIC, 0.2f),
  ALARM(AudioManager.STREAM_ALARM, VibrationAttributes.USAGE_ALARM, AudioManager.STREAM_ALARM, 0.2f),
  NOTIFICATION(AudioManager.STREAM_NOTIFICATION, VibrationAttributes.USAGE_NOTIFICATION, AudioManager.STREAM_NOTIFICATION, 0.2f),
  ;

  companion object {
    /** The channel stored as [value], or null when there is none (nothing stored, or unknown). */
    fun fromValue(value: Int?): SoundChannel? = entries.firstOrNull { it.value == value }
  }
}
