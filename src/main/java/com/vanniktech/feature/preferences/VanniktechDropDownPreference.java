package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.BottomSheetAction;
import app.actions.BottomSheetActionListener;

import dropdown.DropDownClickListener;

import java.util.List;

/**
 * Base for rows that open a drop-down. Subclasses supply the options and handle the picked action
 * in apply.
 */
public abstract class VanniktechDropDownPreference extends VanniktechPreference implements BottomSheetActionListener {
  public VanniktechDropDownPreference(final Context context) {
    this(context, null);
  }

  public VanniktechDropDownPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // This instance is the listener, so picks come back to the subclass.
    setOnPreferenceClickListener(new DropDownClickListener(context, this));
  }

  public abstract void setupLayout();

  public abstract List<BottomSheetAction> getOptions();
}
