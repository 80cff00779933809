/*
 * RecyclerView base that keeps a CompositeDisposable cleared on each detach and lets content
 * scroll into its padding. It also colors overscroll edge effects with the theme accent through
 * ColoredEdgeEffectFactory.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.ColoredEdgeEffectFactory;

import app.theme.ThemeColors;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.common.BarStyleFactory;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public final CompositeDisposable getCompositeDisposable() {
    return compositeDisposable;
  }

  public final CompositeDisposable compositeDisposable;

  public RecyclerView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.compositeDisposable = new CompositeDisposable();

    // With clipToPadding off, items draw inside the padding area while scrolling instead of being
    // cut at the padding edge.
    setClipToPadding(false);

    final Adapter<?> adapter = getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }

    final ThemeColors themeColors = ViewThemes.find(this);
    if (themeColors != null) {
      final int accentColor = themeColors.getAccentColor();
      setEdgeEffectFactory(new ColoredEdgeEffectFactory(accentColor));
    }
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    compositeDisposable.clear();
  }
}
