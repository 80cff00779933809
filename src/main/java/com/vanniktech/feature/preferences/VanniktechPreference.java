package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import core.Themes;

import m1.f_2;

/**
 * Base row that owns a disposables container for subclasses to add subscriptions to.
 */
public class VanniktechPreference extends Preference {
  public final na.b_2 disposables = new na.b_2();

  public VanniktechPreference(final Context context) {
    this(context, null);
  }

  public VanniktechPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    W = true;
    X = false;
  }

  @Override
  public final void C() {
    super.C();

    // C() is final, so subclasses cannot skip this call. It runs after super.C().
    disposables.d();
  }

  @Override
  public void y(final f_2 holder) {
    super.y(holder);

    util.PreferenceUtils.applyColors(appinfo.AppInfo.get(w).colorsFor(Themes.of(w)), holder);
  }
}
