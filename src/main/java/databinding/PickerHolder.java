package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.vanniktech.ui.RecyclerView;

/**
 * View binding of {@code R.layout.adapter_item_color_picker_colors}, whose root is the grid of
 * preset colours itself.
 */
public final class PickerHolder implements ViewBinding {
  private final RecyclerView rootView;
  public final RecyclerView recyclerView;

  public PickerHolder(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
