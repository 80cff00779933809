package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.adapter_item_color}, one colour of the colour picker grid.
 */
public final class AdapterItemColorBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** The ColorView ({@code @id/colorView}). */
  public final View colorView;
  /** The selection mark ({@code @id/selectedView}). */
  public final View selectedView;

  public AdapterItemColorBinding(View root, View colorView, View selectedView) {
    this.root = root;
    this.colorView = colorView;
    this.selectedView = selectedView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
