/*
 * AppCompatTextView subclass that adds no behavior of its own.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CountryImageView extends AppCompatTextView {
  public CountryImageView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
}
