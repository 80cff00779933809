package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts with one bound view besides the root, told apart by
 * {@link #kind}: kind 9 is {@code R.layout.adapter_item_chip}, one chip of the choose-time sheet, whose root is the chip itself.
 */
public final class AdapterItemChipBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** Which layout is bound. */
  public final int kind;
  /** The bound view: for kind 9 the chip. */
  public final View chip;

  public AdapterItemChipBinding(View root, int kind, View chip) {
    this.root = root;
    this.kind = kind;
    this.chip = chip;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
