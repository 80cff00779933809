/*
 * An eight-argument function that builds a MeditationSession from its arguments in the same order.
 * It can be passed wherever a Function8 mapper producing sessions is expected.
 */
package app.meditation;

import kotlin.jvm.functions.Function8;
import kotlinx.datetime.Instant;
import com.vanniktech.feature.meditationtimer.Sound;

public final class MeditationSessionFactory
    implements Function8<String, Long, Long, Sound, Instant, Instant, Integer, Integer, MeditationSession> {

  @Override
  public final MeditationSession invoke(
      String id,
      Long preTime,
      Long time,
      Sound sound,
      Instant started,
      Instant ended,
      Integer preTimeFrequency,
      Integer timeFrequency) {
    // The boxed Long and Integer arguments are passed through to the constructor without any null
    // checks here.
    return new MeditationSession(
        id, preTime, time, sound, started, ended, preTimeFrequency, timeFrequency);
  }
}
