package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

import theme.ColorResolver;

import androidx.preference.PreferenceViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Checkbox row that uses the same theme colors as the other Vanniktech preferences.
 */
public class VanniktechCheckboxPreference extends CheckBoxPreference {
  /**
   * Told the new checked value each time the user toggles the box (after the change listener let
   * the change through and it was stored). Null: nobody listens.
   */
  public Function1<? super Boolean, Unit> onChange;

  public VanniktechCheckboxPreference(final Context context) {
    this(context, null);
  }

  public VanniktechCheckboxPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setSingleLineTitle(false);
  }

  @Override
  public final void onBindViewHolder(final PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    // Runs after super.onBindViewHolder, so the theme colors go on top of whatever it set.
    util.PreferenceUtils.applyColors(app.common.BarStyleFactory.get(getContext()).resolveBarStyle(new ColorResolver(getContext())), holder);
  }

  @Override
  protected void onClick() {
    final boolean wasChecked = isChecked();
    super.onClick();

    final Function1<? super Boolean, Unit> listener = onChange;
    // A change the change listener refused leaves the box as it was: nothing to report then.
    if (listener != null && isChecked() != wasChecked) {
      listener.invoke(isChecked());
    }
  }
}
