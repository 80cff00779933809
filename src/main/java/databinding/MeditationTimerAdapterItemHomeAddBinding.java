package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.meditation_timer_adapter_item_home_add}, the last row of
 * the main list, whose root is the "add" TextButton itself.
 */
public final class MeditationTimerAdapterItemHomeAddBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** The button, the root itself. */
  public final View button;

  public MeditationTimerAdapterItemHomeAddBinding(View root, View button) {
    this.root = root;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
