/*
 * Turns a five-argument function of boxed values into a MeditationPhase constructor call, passing
 * each argument straight through.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;
import kotlin.jvm.functions.Function5;

public final class MeditationRecordFactory implements Function5<String, String, Integer, Long, Sound, MeditationPhase> {
  @Override
  public final MeditationPhase invoke(String phase, String meditation, Integer position, Long duration,
      Sound sound) {
    // Unboxing means a null position or duration throws NullPointerException.
    int positionValue = position;
    long durationValue = duration;
    return new MeditationPhase(phase, meditation, positionValue, durationValue, sound);
  }
}
