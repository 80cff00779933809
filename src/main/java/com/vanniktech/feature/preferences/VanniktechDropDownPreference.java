/*
 * Base class for preference rows that open a list of actions when tapped. The constructor hands
 * this object to a DropDownClickListener. Subclasses implement getOptions and setupLayout, and
 * they receive the chosen action through the BottomSheetActionListener interface. A row can also
 * hide the divider drawn below it.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.BottomSheetAction;
import app.actions.BottomSheetActionListener;

import androidx.preference.PreferenceViewHolder;

import dropdown.DropDownClickListener;

import java.util.List;

public abstract class VanniktechDropDownPreference extends VanniktechPreference implements BottomSheetActionListener {
  /** Whether the list draws a divider below this row (Kotlin: {@code showDivider}). */
  private boolean showDivider = true;

  public VanniktechDropDownPreference(final Context context) {
    this(context, null);
  }

  public VanniktechDropDownPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setOnPreferenceClickListener(new DropDownClickListener(context, this));
  }

  public boolean getShowDivider() {
    return showDivider;
  }

  public void setShowDivider(final boolean showDivider) {
    // notifyChanged makes the list rebind this row, so the new value reaches onBindViewHolder; the
    // call is skipped when the value is unchanged.
    if (this.showDivider != showDivider) {
      this.showDivider = showDivider;
      notifyChanged();
    }
  }

  @Override
  public void onBindViewHolder(final PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    // Runs after the base binding, so this row's divider setting is the one the list uses.
    holder.setDividerAllowedBelow(showDivider);
  }

  public abstract void setupLayout();

  public abstract List<BottomSheetAction> getOptions();
}
