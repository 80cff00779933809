package com.vanniktech.feature.preferences;

import xc.d_2;
import xc.e_2;
import xc.j_2;

public final class DoNotDisturbSerializer implements vc.b_2 {
  public static final DoNotDisturbSerializer INSTANCE = new DoNotDisturbSerializer();

  @Override
  public final e_2 a() {
    return j_2.a("DoNotDisturb", d_2.f_2.a);
  }

  @Override
  public final Object d(final yc.c_2 decoder) {
    // An int with no matching mode decodes as UNKNOWN instead of failing.
    Integer i = decoder.X();
    NotificationMode fallback = NotificationMode.UNKNOWN;
    return NotificationMode.Companion.fromValue(i, fallback);
  }

  @Override
  public final void e(final yc.d_2 encoder, final Object obj) {
    NotificationMode mode = (NotificationMode) obj;
    // Writes the same int that d reads, so every mode round-trips.
    encoder.L(mode.value);
  }
}
