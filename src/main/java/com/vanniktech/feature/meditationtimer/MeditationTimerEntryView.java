/*
 * Inflates the meditation entry layout into this horizontally scrolling view and checks that it
 * contains the container. It then wraps both in a MeditationTimerViewMeditationEntryBinding
 * exposed as entryHelper and turns off the horizontal scroll bar.
 */
package com.vanniktech.feature.meditationtimer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import databinding.MeditationTimerViewMeditationEntryBinding;
import com.vanniktech.meditationtimer.R;

import app.actions.DisposableHorizontalScrollView;

public final class MeditationTimerEntryView extends DisposableHorizontalScrollView {
  public static final int DEFAULT_INDEX = 0;

  public final MeditationTimerViewMeditationEntryBinding entryHelper;

  public MeditationTimerEntryView(final Context context, final AttributeSet attr) {
    super(context, attr);
    // Passing this as the root attaches the inflated layout directly to this view, which is why
    // the container is searched for among its children.
    LayoutInflater.from(context).inflate(R.layout.meditation_timer_view_meditation_entry, this);
    final LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(this, R.id.container);
    if (container == null) {
      // The message carries the resource name of the missing id.
      final String throwMessage = getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(throwMessage));
    }
    entryHelper = new MeditationTimerViewMeditationEntryBinding(this, 6, container);

    setHorizontalScrollBarEnabled(false);
  }
}
