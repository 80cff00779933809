/*
 * A drop-down preference for choosing which SoundChannel the app plays through. The choice is
 * stored as the channel's int value under a fixed key in the default shared preferences. When
 * nothing usable is stored, a default picked by the app's package name is used. The constructor
 * and getOptions each read the stored value, for the summary and for marking the selected option.
 * onActionSelected writes a new value and refreshes the summary.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceManager;

import common.SoundChannelOption;

import app.actions.BottomSheetAction;
import app.actions.ActionsLayout;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.media.SoundChannel;

import util.PreferenceUtils;

public final class SoundChannelPreference extends VanniktechDropDownPreference {
  private static final String KEY = "preferenceSoundChannel";

  public SoundChannelPreference(final Context context) {
    this(context, null);
  }

  public SoundChannelPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setKey(KEY);
    setPersistent(true);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.sound_channel));

    final var packageName = context.getPackageName();
    // The meditation timer package defaults to ALARM and the other four listed packages to MEDIA.
    // Any other package name throws, so this preference can only be built inside one of these five
    // apps; getOptions repeats the same table, so the two must be changed together.
    final var defaultChannel = switch (packageName) {
      case "com.vanniktech.flashcards", "com.vanniktech.chessclock", "com.vanniktech.gameutilities", "com.vanniktech.boardmoney" -> SoundChannel.MEDIA;
      case "com.vanniktech.meditationtimer" -> SoundChannel.ALARM;
      default -> throw new IllegalStateException("Can't get default for " + packageName);
    };
    final var preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // A missing key reads as -1; whenever fromValue returns null, the package default is shown
    // instead.
    final var current = SoundChannel.Companion.fromValue(preferences.getInt(getKey(), -1));
    setSummary(PreferenceUtils.soundChannelSummary(getContext(), current != null ? current : defaultChannel));
  }

  @Override
  public final ArrayList<BottomSheetAction> getOptions() {
    final var context = getContext();
    final var packageName = context.getPackageName();
    final var defaultChannel = switch (packageName) {
      case "com.vanniktech.flashcards", "com.vanniktech.chessclock", "com.vanniktech.gameutilities", "com.vanniktech.boardmoney" -> SoundChannel.MEDIA;
      case "com.vanniktech.meditationtimer" -> SoundChannel.ALARM;
      default -> throw new IllegalStateException("Can't get default for " + packageName);
    };
    final var preferences = PreferenceManager.getDefaultSharedPreferences(context);
    final var current = SoundChannel.Companion.fromValue(preferences.getInt(getKey(), -1));
    final var selectedChannel = current != null ? current : defaultChannel;
    final var kinds = SoundChannel.getEntries();
    // Each channel entry becomes one option, flagged as selected when it is the same constant as
    // selectedChannel.
    final var arrayList = new ArrayList<BottomSheetAction>(CollectionsKt.collectionSizeOrDefault(kinds, 10));
    for (final SoundChannel soundChannel : kinds) {
      arrayList.add(new SoundChannelOption(soundChannel, soundChannel == selectedChannel));
    }
    return arrayList;
  }

  @Override
  public final void setupLayout() {
    final var orientation = ActionsLayout.VERTICAL;
  }

  @Override
  public final void onActionSelected(final BottomSheetAction item) {
    if(item instanceof final SoundChannelOption kind) {
      final var kindName = kind.kind;
      // Stores the channel's int value, the number the constructor and getOptions later read back
      // through fromValue.
      persistInt(kindName.value);
      setSummary(PreferenceUtils.soundChannelSummary(getContext(), kindName));
    } else {
      // getOptions builds only SoundChannelOption items, so any other action type is rejected
      // here.
      throw new IllegalStateException("Should never happen.");
    }
  }
}
