/*
 * Holds the choose-sound sheet's views as public fields, set once by the public constructor.
 * Unlike the other bindings it has no inflate or bind, so whoever constructs it supplies the
 * views, and nothing here checks them for null.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.RecyclerView;

/**
 * View binding of {@code R.layout.meditation_timer_bottom_sheet_choose_sound}, the choose-sound
 * sheet: built-in sounds, own sounds, adding an own sound and saving.
 */
public final class MeditationTimerBottomSheetChooseSoundBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view the sheet shows.
   */
  public final LinearLayout root;
  public final OutlineButton customSound;
  public final RecyclerView customSoundRecyclerView;
  public final Button save;
  public final RecyclerView soundRecyclerView;

  public MeditationTimerBottomSheetChooseSoundBinding(LinearLayout root, OutlineButton customSound,
      RecyclerView customSoundRecyclerView, Button save, RecyclerView soundRecyclerView) {
    this.root = root;
    this.customSound = customSound;
    this.customSoundRecyclerView = customSoundRecyclerView;
    this.save = save;
    this.soundRecyclerView = soundRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
