package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.IconStyle;
import app.actions.ThemeColor;

import app.scheduler.SoundPickerFragment;

import ib.l_2;

import java.util.ArrayList;
import java.util.List;

import app.collections.f_2;

public final class ColorPreference extends VanniktechPreference {
  public List<IconStyle> colors;

  public ColorPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    final ob.a_2 entries = ThemeColor.ENTRIES;
    // One IconStyle per ThemeColor entry, in entry order, so list positions follow
    // ThemeColor.ENTRIES.
    final ArrayList<IconStyle> destination = new ArrayList<>(l_2.G(entries, 10));
    final ib.c_2.b_2 iterator = entries.new b_2();
    while (iterator.hasNext()) {
      final int color = ((ThemeColor) iterator.next()).color;
      destination.add(new IconStyle(color));
    }
    colors = destination;
    O = true;
    Q(context.getString(com.vanniktech.meditationtimer.R.string.color));
    O("color");
    B = new SoundPickerFragment(context, this);
  }

  public ColorPreference(Context context) {
    this(context, null, 2, null);
  }

  /**
   * When bit 2 of mask is set, attrs is replaced by null. The one-argument constructor passes 2.
   */
  public ColorPreference(Context context, AttributeSet attrs, int mask, f_2 marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
