package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.scheduler.SoundPickerFragment;

import app.collections.f_2;
import app.collections.j_2;

public final class OledPreference extends VanniktechCheckboxPreference {
  public OledPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    O("preferenceIsOled");
    O = true;
    Q(context.getString(com.vanniktech.meditationtimer.R.string.preference_oled));
    final String it = context.getPackageName();
    // this.Q is false for the flashcards and game utilities packages, and true for any other
    // package name.
    this.Q = !j_2.a(it, "com.vanniktech.flashcards") && !j_2.a(it, "com.vanniktech.gameutilities");
    A = new SoundPickerFragment(context, this);
  }

  public OledPreference(Context context) {
    this(context, null, 2, null);
  }

  public OledPreference(Context context, AttributeSet attrs, int mask, f_2 marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
