/*
 * Formats one MeditationEntryFrequencyPhase by passing it and the captured DurationFormatter to
 * CalendarViewModel.formatFrequency.
 */
package app.meditation;

import app.timepicker.DurationFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLeftMapper implements Function1 {
  public final CalendarViewModel owner;

  public final DurationFormatter durationRenderer;

  public TimeLeftMapper(CalendarViewModel owner, DurationFormatter durationRenderer) {
    this.owner = owner;
    this.durationRenderer = durationRenderer;
  }

  @Override
  public final Object invoke(Object o) {
    MeditationEntryFrequencyPhase it = (MeditationEntryFrequencyPhase) o;
    // The captured owner and formatter are null-checked before the item. owner is not used beyond
    // this check, because formatFrequency is called statically.
    Intrinsics.checkNotNullParameter(owner, "this$0");
    DurationFormatter durationRenderer = this.durationRenderer;
    Intrinsics.checkNotNullParameter(durationRenderer, "$durationRenderer");
    Intrinsics.checkNotNullParameter(it, "it");
    return CalendarViewModel.formatFrequency(durationRenderer, it);
  }
}
