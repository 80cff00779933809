package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import core.Themes;

import ib.s_2;

import m1.f_2;

import selection.SelectionListener;

import support.SelectionClickListener;

/**
 * Base for rows whose click opens a selection. Only the two-argument constructor exists, so
 * subclasses must pass attrs.
 */
public abstract class VanniktechSelectionPreference extends VanniktechPreference implements SelectionListener {
  public final s_2 emptySelection = s_2.w;

  public VanniktechSelectionPreference(final Context context, final AttributeSet attrs) {
      super(context, attrs);

      W = true;
      X = false;
      // This instance is passed as the SelectionListener, so selections come back to the subclass.
      B = new SelectionClickListener(context, this);
  }

  @Override
  public final void y(final f_2 holder) {
    super.y(holder);

    util.PreferenceUtils.applyColors(appinfo.AppInfo.get(w).colorsFor(Themes.of(w)), holder);
  }
}
