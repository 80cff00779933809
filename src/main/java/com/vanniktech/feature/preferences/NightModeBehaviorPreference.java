package com.vanniktech.feature.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.AttributeSet;

import androidx.preference.f_2;

import app.actions.BottomSheetAction;
import app.actions.Orientation;

import app.nightmode.NightMode;
import app.nightmode.NightModeProvider;

import app.text.NightModeExtensionsKt;

import bc.h_2;

import feedback.settings.NightModeAction;

import ib.l_2;

import java.util.ArrayList;
import java.util.Set;

public final class NightModeBehaviorPreference extends VanniktechDropDownPreference {
  public NightModeBehaviorPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    O("preferenceNightMode2");
    O = true;
    Q(context.getString(com.vanniktech.meditationtimer.R.string.preferences_night_mode));
    NightMode currentMode = getCurrentMode();
    Context preferenceContext = this.w;
    P(NightModeExtensionsKt.getTitle(currentMode, preferenceContext));
  }

  public NightModeBehaviorPreference(Context context) {
    this(context, null, 2, null);
  }

  public NightModeBehaviorPreference(Context context, AttributeSet attrs, int mask, vb.f_2 marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  /**
   * Reads the stored mode under key H. A missing value, or one that matches no NightMode.value,
   * returns the fallback.
   */
  public final NightMode getCurrentMode() {
    final Set set = b7.b_2.f(new String[]{"com.vanniktech.meditationtimer", "com.vanniktech.successjournal"});
    final Context context = this.w;
    // The two listed packages default to YES. Other packages follow the system on API 26 and
    // above, and use NO below that.
    final NightMode fallback = set.contains(context.getPackageName()) ? NightMode.YES
        : Build.VERSION.SDK_INT >= 26 ? NightMode.FOLLOW_SYSTEM : NightMode.NO;
    final SharedPreferences sharedPreferences = context.getSharedPreferences(f_2.a(context), 0);
    final String stored = sharedPreferences.getString(H, null);
    final Integer storedValue;
    if (stored != null) {
      storedValue = h_2.A(stored);
    } else {
      storedValue = null;
    }
    NightMode mode = null;
    for (NightMode candidate : NightMode.values()) {
      if (storedValue != null && candidate.value == storedValue.intValue()) {
        mode = candidate;
        break;
      }
    }
    return mode != null ? mode : fallback;
  }

  @Override
  public final void setupLayout() {
    Orientation orientation = Orientation.VERTICAL;
  }

  @Override
  public final ArrayList getOptions() {
    NightMode mode = getCurrentMode();
    ob.a_2 entries = NightMode.ENTRIES;
    ArrayList destination = new ArrayList<>(l_2.G(entries, 10));
    ib.c_2.b_2 iterator = entries.new b_2();
    while (iterator.hasNext()) {
      NightMode entry = (NightMode) iterator.next();
      // Only the option equal to the current mode gets true as its second argument.
      final NightModeAction action = new NightModeAction(entry, entry == mode);
      destination.add(action);
    }
    return destination;
  }

  @Override
  public final void onActionSelected(BottomSheetAction action) {
    if (((Object) action) instanceof NightModeAction) {
      final NightModeAction nightModeAction = (NightModeAction) action;
      final NightMode mode = nightModeAction.mode;
      // The value is passed as a decimal string, the same form getCurrentMode compares against
      // NightMode.value.
      M(String.valueOf(mode.value));
      Context context = this.w;
      P(NightModeExtensionsKt.getTitle(
          mode,
          context));
      NightModeProvider.INSTANCE.setNightMode(mode);
    } else {
      // getOptions builds only NightModeAction entries, so any other action type is rejected here.
      throw new IllegalStateException("Should never happen.".toString());
    }
  }
}
