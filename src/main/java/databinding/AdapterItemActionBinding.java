package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.adapter_item_action}, one action of the action bottom sheet.
 */
public final class AdapterItemActionBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** The action's icon ({@code @id/icon}). */
  public final View icon;
  /** The action's name ({@code @id/name}). */
  public final View name;

  public AdapterItemActionBinding(View root, View icon, View name) {
    this.root = root;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
