package holders;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding of layouts whose root is also their only bound view, told apart by
 * {@link #tag}; tag 11 is {@code R.layout.calendar_adapter_item_year}, whose root text view shows
 * the year.
 */
public final class TaggedBinding implements ViewBinding {
  private final View rootView;
  public final int tag;
  public final View content;

  public TaggedBinding(View rootView, int tag, View content) {
    this.rootView = rootView;
    this.tag = tag;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
