package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: {@code R.layout.meditation_timer_adapter_item_choose_sound}, one built-in
 * sound of the choose-sound sheet, whose root is the SoundWaveView itself.
 */
public final class MeditationTimerAdapterItemChooseSoundBinding implements ViewBinding {
  /** The root view. */
  public final View root;
  /** The sound wave, the root itself. */
  public final View soundWaveView;

  public MeditationTimerAdapterItemChooseSoundBinding(View root, View soundWaveView) {
    this.root = root;
    this.soundWaveView = soundWaveView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
