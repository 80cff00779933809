package app.databinding;

import androidx.viewbinding.ViewBinding;
import app.meditation.DayEntryView;
import com.vanniktech.feature.meditationtimer.RoundColorView;
import com.vanniktech.ui.PrimaryTextView;

/**
 * View binding of {@code R.layout.meditation_timer_view_day_meditation_entry}, merged into
 * DayEntryView: {@link #name} ({@code @id/duration}) describes the configuration,
 * {@link #roundColor} ({@code @id/roundColorView}) shows the session's share of the day and
 * {@link #time} ({@code @id/times}) its start and end.
 */
public final class MeditationTimerViewDayMeditationEntryBinding implements ViewBinding {
  public final DayEntryView root;
  public final PrimaryTextView name;
  public final RoundColorView roundColor;
  public final PrimaryTextView time;

  public MeditationTimerViewDayMeditationEntryBinding(DayEntryView root, PrimaryTextView name,
      RoundColorView roundColor, PrimaryTextView time) {
    this.root = root;
    this.name = name;
    this.roundColor = roundColor;
    this.time = time;
  }

  @Override
  public DayEntryView getRoot() {
    return root;
  }
}
