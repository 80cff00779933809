/*
 * Gives the settings screen typed access to its frame layout and toolbar. inflate creates the
 * layout unattached and passes it to bind. bind checks for the frame layout first and the toolbar
 * second, and only then builds the binding.
 */
package com.vanniktech.meditationtimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Toolbar;

/**
 * View binding of {@code R.layout.activity_preferences}, the settings screen; the settings
 * fragment goes into {@link #frameLayout}.
 */
public final class ActivityPreferencesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout frameLayout;
  public final Toolbar toolbar;

  private ActivityPreferencesBinding(LinearLayout rootView, FrameLayout frameLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPreferencesBinding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent and is not attached, so the caller has to attach
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_preferences, null, false));
  }

  /** Throws a NullPointerException naming the first view the layout lacks. */
  public static ActivityPreferencesBinding bind(View rootView) {
    int id = R.id.frameLayout;
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
    if (frameLayout != null) {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        return new ActivityPreferencesBinding((LinearLayout) rootView, frameLayout, toolbar);
      }
    }
    // id still holds the last id looked up, which is the one whose view was missing;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
