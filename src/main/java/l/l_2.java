package l;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.meditation_timer_adapter_item_home_add}, the last row of
 * the main list, whose root is the "add" TextButton itself.
 */
public final class l_2 implements ViewBinding {
  /** The root view. */
  public final View w;
  /** The button, the root itself. */
  public final View x;

  public l_2(View w, View x) {
    this.w = w;
    this.x = x;
  }

  @Override
  public View getRoot() {
    return w;
  }
}
