package app.meditation;

import app.functions.OctaFunction;
import app.time.Instant2;
import com.vanniktech.feature.meditationtimer.Sound;

/**
 * Builds a MeditationSession from eight values, passed through in the same order with boxed values
 * unchanged.
 */
public final class MeditationSessionFactory
    implements OctaFunction<String, Long, Long, Sound, Instant2, Instant2, Integer, Integer, MeditationSession> {

  @Override
  public final MeditationSession create(
      String id,
      Long preTime,
      Long time,
      Sound sound,
      Instant2 started,
      Instant2 ended,
      Integer preTimeFrequency,
      Integer timeFrequency) {
    return new MeditationSession(
        id, preTime, time, sound, started, ended, preTimeFrequency, timeFrequency);
  }
}
