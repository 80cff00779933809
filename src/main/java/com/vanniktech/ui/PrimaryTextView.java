/*
 * Material text view colored by TextColorizer.tintTextView from the accent, neutral and surface
 * ThemeColors. It also owns a CompositeDisposable that is cleared on every detach from the window.
 * The class is not final, and EmptyStateView looks up its emojiView, subtitle and title as this
 * type.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.TextColorizer;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ThemeColors;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.common.BarStyleFactory;

public class PrimaryTextView extends MaterialTextView {
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public PrimaryTextView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int primaryColor = themeColors.getAccentColor();
      final int dividerColor = themeColors.getNeutralColor();
      final int secondaryColor = themeColors.getSurfaceColor();
      TextColorizer.tintTextView(this, primaryColor, dividerColor, secondaryColor);
    }
  }

  public final CompositeDisposable getCompositeDisposable() {
    return compositeDisposable;
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // clear keeps the container reusable, so the view can collect new disposables after it is
    // reattached.
    compositeDisposable.clear();
  }
}
