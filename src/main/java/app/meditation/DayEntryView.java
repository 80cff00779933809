/*
 * A ConstraintLayout that inflates the day-entry layout into itself and binds three required child
 * views: duration, roundColorView and times. The views are looked up in that order. missingId
 * always holds the ID currently being searched for, so the first child that is absent is the one
 * named in the NullPointerException. If duration exists but roundColorView does not, the message
 * names the roundColorView resource.
 */
package app.meditation;

import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vanniktech.feature.meditationtimer.RoundColorView;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.PrimaryTextView;

import app.databinding.MeditationTimerViewDayMeditationEntryBinding;
import androidx.viewbinding.ViewBindings;

public final class DayEntryView extends ConstraintLayout {

    public final MeditationTimerViewDayMeditationEntryBinding binding;

    public DayEntryView(MeditationTimerCalendarActivity c, AttributeSet attributeSet) {
        super(c, attributeSet);
        LayoutInflater.from(c).inflate(R.layout.meditation_timer_view_day_meditation_entry, this);
        int missingId = R.id.duration;
        PrimaryTextView duration = (PrimaryTextView) ViewBindings.findChildViewById(this, R.id.duration);
        if (duration != null) {
            missingId = R.id.roundColorView;
            RoundColorView roundColorView = (RoundColorView) ViewBindings.findChildViewById(this, R.id.roundColorView);
            if (roundColorView != null) {
                missingId = R.id.times;
                PrimaryTextView times = (PrimaryTextView) ViewBindings.findChildViewById(this, R.id.times);
                if (times != null) {
                    this.binding = new MeditationTimerViewDayMeditationEntryBinding(this, duration, roundColorView, times);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final MeditationTimerViewDayMeditationEntryBinding getBinding() {
        return binding;
    }
}
