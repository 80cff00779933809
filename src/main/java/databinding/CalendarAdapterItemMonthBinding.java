package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.calendar_adapter_item_month}, the month header of the
 * calendar.
 */
public final class CalendarAdapterItemMonthBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** The month's total ({@code @id/subtitle}). */
  public final View subtitle;
  /** The month's name ({@code @id/title}). */
  public final View title;

  public CalendarAdapterItemMonthBinding(View root, View subtitle, View title) {
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
