/*
 * Binds the configuration layout, which has no root of its own and is merged into an existing view
 * group. inflate requires that parent, inflates the layout into it and then binds the parent, so
 * the parent becomes the root. bind looks up four required views in order and throws on the first
 * one it lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.EditText;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.RecyclerView;

/**
 * View binding of {@code R.layout.meditation_timer_configuration}, a {@code <merge>} layout that
 * MeditationTimerConfigurationView inflates into itself: name, phases, add and save.
 */
public final class MeditationTimerConfigurationBinding implements ViewBinding {
  private final ViewGroup rootView;
  public final OutlineButton add;
  public final RecyclerView intervalsRecyclerView;
  public final EditText nameEditText;
  public final Button save;

  private MeditationTimerConfigurationBinding(ViewGroup rootView, OutlineButton add,
      RecyclerView intervalsRecyclerView, EditText nameEditText, Button save) {
    this.rootView = rootView;
    this.add = add;
    this.intervalsRecyclerView = intervalsRecyclerView;
    this.nameEditText = nameEditText;
    this.save = save;
  }

  /** The view the layout was merged into. */
  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /** Merges the layout into {@code parent}, which becomes the root. */
  public static MeditationTimerConfigurationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so this check fails before inflating rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children directly to parent; its return value
    // is not needed because parent is already at hand.
    inflater.inflate(R.layout.meditation_timer_configuration, parent);
    return bind(parent);
  }

  /** Throws a NullPointerException naming the first view the layout lacks. */
  public static MeditationTimerConfigurationBinding bind(View rootView) {
    // id always holds the id being looked up, so the exception below names the first missing view.
    int id = R.id.add;
    OutlineButton add = ViewBindings.findChildViewById(rootView, id);
    if (add != null) {
      id = R.id.intervalsRecyclerView;
      RecyclerView intervalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (intervalsRecyclerView != null) {
        id = R.id.nameEditText;
        EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
        if (nameEditText != null) {
          id = R.id.save;
          Button save = ViewBindings.findChildViewById(rootView, id);
          if (save != null) {
            // The cast means bind accepts only a ViewGroup root; inflate always passes one.
            return new MeditationTimerConfigurationBinding((ViewGroup) rootView, add,
                intervalsRecyclerView, nameEditText, save);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
