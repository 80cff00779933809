package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts whose root is their only bound view, told apart by
 * {@link #kind}: kind 12 is {@code R.layout.adapter_item_selection_item}, one row of the selection dialog (a CheckBox).
 */
public final class AdapterItemSelectionItemBinding implements ViewBinding {
  /** Which layout is bound. */
  public final int kind;
  /** The root view. */
  public final View root;

  public AdapterItemSelectionItemBinding(int kind, View root) {
    this.kind = kind;
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
