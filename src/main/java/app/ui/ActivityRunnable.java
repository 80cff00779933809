package app.ui;

import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;

import app.binding.ListScreenBinding;

/**
 * Screen steps posted to run after the current layout pass; kind says which, and target is the
 * screen it works on.
 *
 * Kind 2 (calendar): once the picked day's sheet is laid out, the sheet's peek height becomes the
 * height of its title bar, so collapsing the sheet still shows which day it holds.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                MeditationTimerCalendarActivity activity = (MeditationTimerCalendarActivity) target;
                ListScreenBinding binding = activity.binding;
                BottomSheetBehavior<LinearLayout> behavior = activity.bottomSheetBehavior.getValue();
                behavior.setPeekHeight(binding.topContainer.getHeight());
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
