/*
 * Binds the single-line input dialog's layout: inflate inflates it with no parent and passes the
 * root to bind, which requires the one EditText and casts the root to FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.EditText;

/**
 * View binding of {@code R.layout.input_dialog}, the content of the single line input dialog.
 */
public final class InputDialogBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final EditText editText;

  private InputDialogBinding(FrameLayout rootView, EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static InputDialogBinding inflate(LayoutInflater inflater) {
    // The root is not attached to any parent, so the dialog using this binding must add it itself.
    return bind(inflater.inflate(R.layout.input_dialog, null, false));
  }

  /** Throws a NullPointerException naming the view the layout lacks. */
  public static InputDialogBinding bind(View rootView) {
    // findChildViewById returns null when no descendant has this id, the only case this method
    // checks before building the binding.
    EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
    if (editText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.editText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new InputDialogBinding((FrameLayout) rootView, editText);
  }
}
