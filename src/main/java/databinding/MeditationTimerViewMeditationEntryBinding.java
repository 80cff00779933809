package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts with one bound view besides the root, told apart by
 * {@link #kind}: kind 6 is {@code R.layout.meditation_timer_view_meditation_entry}, merged into MeditationTimerEntryView.
 */
public final class MeditationTimerViewMeditationEntryBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** Which layout is bound. */
  public final int kind;
  /** The bound view: for kind 6 the row the phases go into ({@code @id/container}). */
  public final View container;

  public MeditationTimerViewMeditationEntryBinding(View root, int kind, View container) {
    this.root = root;
    this.kind = kind;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
