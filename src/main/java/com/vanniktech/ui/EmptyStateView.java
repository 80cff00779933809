/*
 * Vertical empty-state layout that inflates view_empty_state into itself. It checks that the cta,
 * emojiView, subtitle and title children exist, then sets xlarge top and bottom padding.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vanniktech.meditationtimer.R;

import app.io.AppUtils;

public final class EmptyStateView extends LinearLayout {
  public EmptyStateView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.view_empty_state, this);

    // Verify that all required children of the inflated layout are present.
    int missingId = R.id.cta;
    if ((Button) AppUtils.findViewByIdRecursive(this, R.id.cta) != null) {
      missingId = R.id.emojiView;
      if ((PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.emojiView) != null) {
        missingId = R.id.subtitle;
        if ((PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.subtitle) != null) {
          missingId = R.id.title;
          if ((PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.title) != null) {
            setOrientation(VERTICAL);

            final int minSpacing = context.getResources().getDimensionPixelSize(R.dimen.xlarge);
            setPadding(0, minSpacing, 0, minSpacing);
            return;
          }
        }
      }
    }

    // Reached only when a lookup fails. For example, if emojiView is absent, the exception message
    // ends with its resource name.
    final String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
