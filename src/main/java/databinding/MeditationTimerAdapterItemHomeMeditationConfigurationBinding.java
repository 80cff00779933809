package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts whose root is their only bound view, told apart by
 * {@link #kind}: kind 15 is {@code R.layout.meditation_timer_adapter_item_home_meditation_configuration}, one saved meditation of the main list (a MeditationTimerEntryView).
 */
public final class MeditationTimerAdapterItemHomeMeditationConfigurationBinding implements ViewBinding {
  /** Which layout is bound. */
  public final int kind;
  /** The root view. */
  public final View root;

  public MeditationTimerAdapterItemHomeMeditationConfigurationBinding(int kind, View root) {
    this.kind = kind;
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
