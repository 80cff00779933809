/*
 * Offers a drop-down for the night mode, stored as text holding the mode's integer value under
 * "preferenceNightMode2". getCurrentMode reads that value back and falls back to a default chosen
 * by package name and API level. getOptions turns each NightModeBehavior entry into an action,
 * marked selected for the current mode. onActionSelected stores the chosen mode, refreshes the
 * summary and applies the mode through NightModeHandler.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.AttributeSet;

import androidx.preference.PreferenceManager;

import app.actions.BottomSheetAction;

import app.nightmode.NightModeBehavior;
import app.nightmode.NightModeHandler;

import app.text.NightModeExtensionsKt;

import kotlin.text.StringsKt;

import feedback.settings.NightModeAction;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class NightModeBehaviorPreference extends VanniktechDropDownPreference {
  public NightModeBehaviorPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setKey("preferenceNightMode2");
    setPersistent(true);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.preferences_night_mode));
    // The key must already be set, because getCurrentMode reads the stored value through getKey().
    NightModeBehavior currentMode = getCurrentMode();
    Context preferenceContext = getContext();
    setSummary(NightModeExtensionsKt.getTitle(currentMode, preferenceContext));
  }

  public NightModeBehaviorPreference(Context context) {
    this(context, null, 2, null);
  }

  public NightModeBehaviorPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  public final NightModeBehavior getCurrentMode() {
    final Set set = SetsKt.setOf(new String[]{"com.vanniktech.meditationtimer", "com.vanniktech.successjournal"});
    final Context context = getContext();
    // Fallback is YES for the two listed packages, otherwise FOLLOW_SYSTEM on API 26 (O) and
    // newer, and NO below that.
    final NightModeBehavior fallback = set.contains(context.getPackageName()) ? NightModeBehavior.YES
        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NightModeBehavior.FOLLOW_SYSTEM : NightModeBehavior.NO;
    final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    // Reads the raw text directly, so that missing or non-numeric text can fall back instead of
    // matching a mode.
    final String stored = sharedPreferences.getString(getKey(), null);
    final Integer storedValue;
    if (stored != null) {
      storedValue = StringsKt.toIntOrNull(stored);
    } else {
      storedValue = null;
    }
    NightModeBehavior mode = null;
    // Picks the first entry whose value equals the parsed integer. Example: stored "abc" gives
    // null from toIntOrNull, no entry matches, and the fallback is returned; a number that matches
    // no entry ends the same way.
    for (NightModeBehavior candidate : NightModeBehavior.values()) {
      if (storedValue != null && candidate.value == storedValue.intValue()) {
        mode = candidate;
        break;
      }
    }
    return mode != null ? mode : fallback;
  }

  @Override
  public final void setupLayout() {
  }

  @Override
  public final ArrayList getOptions() {
    NightModeBehavior mode = getCurrentMode();
    EnumEntries entries = NightModeBehavior.ENTRIES;
    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      NightModeBehavior entry = (NightModeBehavior) iterator.next();
      // Only the entry equal to the current mode gets true, so exactly one option shows as
      // selected.
      final NightModeAction action = new NightModeAction(entry, entry == mode);
      destination.add(action);
    }
    return destination;
  }

  @Override
  public final void onActionSelected(BottomSheetAction action) {
    if (action instanceof NightModeAction) {
      final NightModeAction nightModeAction = (NightModeAction) action;
      final NightModeBehavior mode = nightModeAction.mode;
      // Writes the integer as text, the form that getCurrentMode parses back; it is stored before
      // the summary update and before the mode is applied.
      persistString(String.valueOf(mode.value));
      Context context = getContext();
      setSummary(NightModeExtensionsKt.getTitle(
          mode,
          context));
      NightModeHandler.INSTANCE.apply(mode);
    } else {
      // getOptions only produces NightModeAction values, so any other action type ends in an
      // exception.
      throw new IllegalStateException("Should never happen.".toString());
    }
  }
}
