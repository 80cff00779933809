package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.vanniktech.ui.PrimaryTextView;

/**
 * View binding of a layout holding one text view with {@code @id/textView}.
 */
public final class TextViewBinding implements ViewBinding {
  private final View rootView;
  public final PrimaryTextView textView;

  public TextViewBinding(View rootView, PrimaryTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
