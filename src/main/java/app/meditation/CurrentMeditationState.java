/*
 * Immutable snapshot of a meditation for display, as built by CurrentMeditation: a name, the time
 * until the next change, whether the session runs, the durations of later phases and an optional
 * sound. It also decides whether controls are enabled and formats the time left.
 */
package app.meditation;

import app.time.Durations;
import com.vanniktech.feature.meditationtimer.Sound;
import display.FormatterHolder;
import app.timepicker.DurationStyle;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class CurrentMeditationState {
  public final String name;
  public final Duration timeLeft;
  public final boolean isRunning;
  public final List<Duration> remaining;
  public final Sound sound;

  public CurrentMeditationState(String name, Duration timeLeft, boolean isRunning,
      List<Duration> remaining,
      Sound sound) {
    this.name = name;
    this.timeLeft = timeLeft;
    this.isRunning = isRunning;
    this.remaining = remaining;
    this.sound = sound;
  }

  /**
   * Controls are disabled only while the session is running with less than 2 seconds left. A
   * missing timeLeft or a session that is not running always allows control.
   */
  public final boolean isControllable() {
    Duration timeLeft = this.timeLeft;
    return timeLeft == null || Durations.compare(Durations.unbox(timeLeft),
        DurationKt.toDuration(2, DurationUnit.SECONDS)) >= 0 || !this.isRunning;
  }

  /**
   * Returns null when there is no timeLeft. 999 ms is taken off before formatting, so 5.000 s is
   * passed as 4.001 s and 0.5 s as -0.499 s.
   */
  public final String formatTimeLeft(FormatterHolder formatterHolder) {
    Duration timeLeft = this.timeLeft;
    String durationString;
    if (timeLeft != null) {
      long offset = DurationKt.toDuration(999, DurationUnit.MILLISECONDS);
      long shifted = Durations.minus(Durations.unbox(timeLeft), offset);
      durationString = formatterHolder.durationFormatter.format(shifted, DurationStyle.FULL);
    } else {
      durationString = null;
    }

    return durationString;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CurrentMeditationState)) {
      return false;
    } else {
      CurrentMeditationState other = (CurrentMeditationState) o;
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.timeLeft, other.timeLeft)) {
        return false;
      } else if (this.isRunning != other.isRunning) {
        return false;
      } else if (!Intrinsics.areEqual(this.remaining, other.remaining)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.sound, other.sound);
      }
    }
  }

  /**
   * Follows equals field by field. timeLeft is folded from its raw long as high XOR low bits, and
   * isRunning contributes 1231 or 1237, as Boolean.hashCode does.
   */
  @Override
  public final int hashCode() {
    int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
    Duration timeLeft = this.timeLeft;
    int timeLeftHash;
    if (timeLeft == null) {
      timeLeftHash = 0;
    } else {
      long rawValue = Durations.unbox(timeLeft);
      timeLeftHash = (int) (rawValue >>> 32 ^ rawValue);
    }
    result = ((result + timeLeftHash) * 31 + (this.isRunning ? 1231 : 1237)) * 31;
    result = (this.remaining.hashCode() + result) * 31;
    Sound sound = this.sound;
    return result + (sound != null ? sound.identifier.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "CurrentMeditationState(name=" + name + ", timeLeft=" + timeLeft + ", isRunning=" + isRunning
        + ", remaining=" + remaining + ", sound=" + sound + ")";
  }

  /**
   * Always throws NullPointerException, so instances come only from the five-argument constructor.
   */
  public CurrentMeditationState() {
    throw null;
  }
}
