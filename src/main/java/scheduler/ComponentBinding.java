package scheduler;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of {@code R.layout.ui_view_color_component}, merged into ColorComponentView: the
 * value field ({@link #first}), the component's name ({@link #second}) and its slider
 * ({@link #third}).
 */
public final class ComponentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText first;
  public final TextView second;
  public final SeekBar third;

  public ComponentBinding(LinearLayout rootView, EditText first, TextView second, SeekBar third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /** The view the layout was merged into. */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
