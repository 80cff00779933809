/*
 * Binds the main screen's layout to typed fields. inflate inflates it detached from any parent and
 * hands the root to bind. bind looks up the seven required views by id one after another and
 * builds the binding only once all are found. When a lookup returns null, the exception names that
 * first missing view and the later ones are never searched. The fields are set once in the private
 * constructor and callers read them directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.meditationtimer.MeditationTimerPulsingCircleView;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.RecyclerView;
import com.vanniktech.ui.TextIconView;
import com.vanniktech.ui.Toolbar;

/**
 * View binding of {@code R.layout.activity_meditation_timer_main}, the main screen.
 */
public final class ActivityMeditationTimerMainBinding implements ViewBinding {
  /**
   * The inflated root that getRoot hands out; bind casts it to LinearLayout only after all views
   * are found, so a root of another type fails with a ClassCastException.
   */
  private final LinearLayout rootView;
  public final BannerView bannerView;
  public final TextIconView cancelMeditation;
  public final ImageView playPause;
  public final MeditationTimerPulsingCircleView pulsingCircleView;
  public final RecyclerView recyclerView;
  public final PrimaryTextView timeView;
  public final Toolbar toolbar;

  /**
   * Private and called only from bind after every lookup succeeded, so none of the fields is null.
   */
  private ActivityMeditationTimerMainBinding(LinearLayout rootView, BannerView bannerView,
      TextIconView cancelMeditation, ImageView playPause,
      MeditationTimerPulsingCircleView pulsingCircleView, RecyclerView recyclerView,
      PrimaryTextView timeView, Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cancelMeditation = cancelMeditation;
    this.playPause = playPause;
    this.pulsingCircleView = pulsingCircleView;
    this.recyclerView = recyclerView;
    this.timeView = timeView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMeditationTimerMainBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must add
    // getRoot() to its window or view tree itself.
    return bind(inflater.inflate(R.layout.activity_meditation_timer_main, null, false));
  }

  /** Throws a NullPointerException naming the first view the layout lacks. */
  public static ActivityMeditationTimerMainBinding bind(View rootView) {
    // Each id is assigned before its lookup, so on falling out of the nested ifs, id holds the
    // view that was not found.
    int id = R.id.bannerView;
    BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
    if (bannerView != null) {
      id = R.id.cancelMeditation;
      TextIconView cancelMeditation = ViewBindings.findChildViewById(rootView, id);
      if (cancelMeditation != null) {
        id = R.id.playPause;
        ImageView playPause = ViewBindings.findChildViewById(rootView, id);
        if (playPause != null) {
          id = R.id.pulsingCircleView;
          MeditationTimerPulsingCircleView pulsingCircleView = ViewBindings.findChildViewById(rootView, id);
          if (pulsingCircleView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
              id = R.id.timeView;
              PrimaryTextView timeView = ViewBindings.findChildViewById(rootView, id);
              if (timeView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                  return new ActivityMeditationTimerMainBinding((LinearLayout) rootView, bannerView,
                      cancelMeditation, playPause, pulsingCircleView, recyclerView, timeView, toolbar);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
