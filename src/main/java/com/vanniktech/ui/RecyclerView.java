package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.ColoredEdgeEffectFactory;

import app.theme.ThemeColors;

import app.disposables.b_2;

import app.common.BarStyleFactory;

/**
 * Owns a b_2 that gets d() at every detach.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public final b_2 getCompositeDisposable() {
    return compositeDisposable;
  }

  public final b_2 compositeDisposable;

  public RecyclerView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.compositeDisposable = new b_2();

    // Content can scroll into the padding area instead of being clipped at it.
    setClipToPadding(false);

    final Adapter<?> adapter = getAdapter();
    if (adapter != null) {
      adapter.a();
    }

    final ThemeColors themeColors = BarStyleFactory.getThemeColors(this);
    if (themeColors != null) {
      final int accentColor = themeColors.getAccentColor();
      // Overscroll edges are drawn in the theme accent.
      setEdgeEffectFactory(new ColoredEdgeEffectFactory(accentColor));
    }
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    compositeDisposable.d();
  }
}
