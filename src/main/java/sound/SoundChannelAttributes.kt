@file:JvmName("SoundChannelAttributes")

package sound

import android.media.AudioAttributes
import app.media.SoundChannel

/** Audio attributes that route a sound (or a vibration) to this channel. */
@JvmName("toAudioAttributes")
fun SoundChannel.audioAttributes(): AudioAttributes = AudioAttributes.Builder()
  .setUsage(usage)
  .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
  .build()
