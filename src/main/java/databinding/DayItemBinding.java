package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.vanniktech.ui.DotView;
import com.vanniktech.ui.PrimaryTextView;

/**
 * View binding of {@code R.layout.calendar_adapter_item_day}, one day of the calendar: the day
 * number and a dot coloured by the time meditated.
 */
public final class DayItemBinding implements ViewBinding {
  public final LinearLayout root;
  public final DotView dotView;
  public final PrimaryTextView textView;

  public DayItemBinding(LinearLayout root, DotView dotView, PrimaryTextView textView) {
    this.root = root;
    this.dotView = dotView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
