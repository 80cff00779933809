/*
 * Base preference row that lets long titles wrap onto several lines and recolors the row with the
 * app's theme colors each time it is bound. It also owns a CompositeDisposable for subclasses'
 * subscriptions, which is emptied when the row is detached.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import theme.ColorResolver;

import androidx.preference.PreferenceViewHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class VanniktechPreference extends Preference {
  /**
   * clear() disposes the held subscriptions but leaves the container usable, so a row that is
   * attached again can add new ones.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public VanniktechPreference(final Context context) {
    this(context, null);
  }

  public VanniktechPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setSingleLineTitle(false);
  }

  @Override
  public final void onDetached() {
    super.onDetached();

    // onDetached() is final, so subclasses cannot skip this call. It runs after super.onDetached().
    disposables.clear();
  }

  @Override
  public void onBindViewHolder(final PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    util.PreferenceUtils.applyColors(app.common.BarStyleFactory.get(getContext()).resolveBarStyle(new ColorResolver(getContext())), holder);
  }
}
