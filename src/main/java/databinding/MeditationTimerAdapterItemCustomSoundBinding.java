package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.meditation_timer_adapter_item_custom_sound}, one own sound of the choose-sound sheet.
 */
public final class MeditationTimerAdapterItemCustomSoundBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** The delete button ({@code @id/delete}). */
  public final View delete;
  /** The sound's name ({@code @id/name}). */
  public final View name;

  public MeditationTimerAdapterItemCustomSoundBinding(View root, View delete, View name) {
    this.root = root;
    this.delete = delete;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
