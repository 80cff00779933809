@file:JvmName("SoundChannelAttributes")

package sound

import android.media.AudioAttributes
import app.media.SoundChannel

/** Audio attributes that route a sound (or a vibration) to this channel, with the channel's audio usage. */
@JvmName("toAudioAttributes")
fun SoundChannel.audioAttributes(): AudioAttributes = AudioAttributes.Builder()
  .setUsage(
    when (this) {
      SoundChannel.MEDIA -> AudioAttributes.USAGE_MEDIA
      SoundChannel.ALARM -> AudioAttributes.USAGE_ALARM
      SoundChannel.NOTIFICATION -> AudioAttributes.USAGE_NOTIFICATION
    },
  )
  .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
  .build()
