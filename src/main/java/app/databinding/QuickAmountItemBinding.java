package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.vanniktech.ui.Chip;

/**
 * View binding of {@code R.layout.adapter_item_quick_amount}, whose root is the chip itself.
 */
public final class QuickAmountItemBinding implements ViewBinding {
  public final Chip root;

  public QuickAmountItemBinding(Chip root) {
    this.root = root;
  }

  @Override
  public Chip getRoot() {
    return root;
  }
}
