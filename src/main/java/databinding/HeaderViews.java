package databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.vanniktech.ui.PrimaryTextView;

/**
 * View binding of {@code R.layout.calendar_view_header}, merged into CalendarHeaderView: the seven
 * weekday labels, Monday ({@link #header1}) to Sunday ({@link #header7}).
 */
public final class HeaderViews implements ViewBinding {
  private final LinearLayout rootView;
  public final PrimaryTextView header1;
  public final PrimaryTextView header2;
  public final PrimaryTextView header3;
  public final PrimaryTextView header4;
  public final PrimaryTextView header5;
  public final PrimaryTextView header6;
  public final PrimaryTextView header7;

  public HeaderViews(LinearLayout rootView, PrimaryTextView header1, PrimaryTextView header2,
      PrimaryTextView header3, PrimaryTextView header4, PrimaryTextView header5,
      PrimaryTextView header6, PrimaryTextView header7) {
    this.rootView = rootView;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    this.header6 = header6;
    this.header7 = header7;
  }

  /** The view the layout was merged into. */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
