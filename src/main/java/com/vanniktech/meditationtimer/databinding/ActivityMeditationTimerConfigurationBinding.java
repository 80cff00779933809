/*
 * Lets the configuration editor screen reach its configuration view and toolbar as typed fields.
 * inflate builds the layout tree without a parent and hands it to bind. bind looks up each
 * required child by id and builds the binding only when both are found. Otherwise it throws,
 * naming the id that was missing.
 */
package com.vanniktech.meditationtimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Toolbar;

/**
 * View binding of {@code R.layout.activity_meditation_timer_configuration}, the configuration
 * editor screen.
 */
public final class ActivityMeditationTimerConfigurationBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MeditationTimerConfigurationView configurationView;
  public final Toolbar toolbar;

  private ActivityMeditationTimerConfigurationBinding(LinearLayout rootView,
      MeditationTimerConfigurationView configurationView, Toolbar toolbar) {
    this.rootView = rootView;
    this.configurationView = configurationView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMeditationTimerConfigurationBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_meditation_timer_configuration, null, false));
  }

  /** Throws a NullPointerException naming the first view the layout lacks. */
  public static ActivityMeditationTimerConfigurationBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it still holds the id that was
    // not found, and the message below names exactly that view.
    int id = R.id.configurationView;
    MeditationTimerConfigurationView configurationView = ViewBindings.findChildViewById(rootView, id);
    if (configurationView != null) {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The cast expects the layout's root to be a LinearLayout; any other root type throws a
        // ClassCastException here.
        return new ActivityMeditationTimerConfigurationBinding((LinearLayout) rootView,
            configurationView, toolbar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
