/*
 * Sets up a persistent preference stored under the key "color", whose list of colors comes from
 * the theme presets. The main constructor builds that list, sets the title and key, and installs a
 * click listener that receives the context and this preference.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import design.Color;
import design.ThemePreset;

import app.scheduler.SoundPickerFragment;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorPreference extends VanniktechPreference {
  public List<Color> colors;

  public ColorPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    final EnumEntries entries = ThemePreset.ALL;
    // Maps each ThemePreset entry's int color to a Color in preset order; the initial capacity is
    // the number of entries.
    final ArrayList<Color> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
    final Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      final int color = ((ThemePreset) iterator.next()).color;
      destination.add(new Color(color));
    }
    colors = destination;
    setPersistent(true);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.color));
    setKey("color");
    setOnPreferenceClickListener(new SoundPickerFragment(context, this));
  }

  public ColorPreference(Context context) {
    this(context, null, 2, null);
  }

  /**
   * Bit 2 of mask means attrs was left out, so null is passed instead; the one-argument
   * constructor sets that bit.
   */
  public ColorPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
