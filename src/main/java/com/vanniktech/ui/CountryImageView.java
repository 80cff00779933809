package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import l.p_2;

/**
 * Only forwards its constructor to p_2.
 */
public final class CountryImageView extends p_2 {
  public CountryImageView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
}
