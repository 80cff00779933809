/*
 * Abstract base for preference rows whose tap is handled by a ConsumeErrorOrSelectionListener,
 * which receives this object as its SelectionListener. Subclasses implement the SelectionListener
 * callbacks. The class exposes the shared empty Kotlin list as emptySelection and, like the other
 * rows, applies the theme colors on bind.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import theme.ColorResolver;

import kotlin.collections.EmptyList;

import androidx.preference.PreferenceViewHolder;

import selection.SelectionListener;

import app.action.ConsumeErrorOrSelectionListener;

public abstract class VanniktechSelectionPreference extends VanniktechPreference implements SelectionListener {
  public final EmptyList emptySelection = EmptyList.INSTANCE;

  public VanniktechSelectionPreference(final Context context, final AttributeSet attrs) {
      super(context, attrs);

      setSingleLineTitle(false);
      setOnPreferenceClickListener(new ConsumeErrorOrSelectionListener(context, this));
  }

  @Override
  public final void onBindViewHolder(final PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    util.PreferenceUtils.applyColors(app.common.BarStyleFactory.get(getContext()).resolveBarStyle(new ColorResolver(getContext())), holder);
  }
}
