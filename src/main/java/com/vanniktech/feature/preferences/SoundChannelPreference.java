package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.f_2;

import common.SoundChannelOption;

import app.actions.BottomSheetAction;
import core.Orientation;

import ib.l_2;

import java.util.ArrayList;

import sound.SoundChannel;

import util.PreferenceUtils;

/**
 * Drop-down for the sound channel. The channel's int value is what gets stored, and the summary
 * always names the channel in effect.
 */
public final class SoundChannelPreference extends VanniktechDropDownPreference {
  private static final String KEY = "preferenceSoundChannel";

  public SoundChannelPreference(final Context context) {
    this(context, null);
  }

  public SoundChannelPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    O(KEY);
    O = true;
    Q(context.getString(com.vanniktech.meditationtimer.R.string.sound_channel));

    final var packageName = context.getPackageName();
    // Only the listed packages have a default. Any other package name throws here, so a new app
    // needs an entry in this switch and in the one in getOptions.
    final var defaultChannel = switch (packageName) {
      case "com.vanniktech.flashcards", "com.vanniktech.chessclock", "com.vanniktech.gameutilities", "com.vanniktech.boardmoney" -> SoundChannel.MEDIA;
      case "com.vanniktech.meditationtimer" -> SoundChannel.ALARM;
      case null, default -> throw new IllegalStateException("Can't get default for " + packageName);
    };
    final var preferences = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE);
    // -1 is read when nothing is stored. If no channel matches the stored int, the summary falls
    // back to the per-app default.
    final var current = SoundChannel.Companion.fromValue(preferences.getInt(H, -1));
    P(PreferenceUtils.soundChannelSummary(w, current != null ? current : defaultChannel));
  }

  @Override
  public final ArrayList<BottomSheetAction> getOptions() {
    final var context = w;
    final var packageName = context.getPackageName();
    final var defaultChannel = switch (packageName) {
      case "com.vanniktech.flashcards", "com.vanniktech.chessclock", "com.vanniktech.gameutilities", "com.vanniktech.boardmoney" -> SoundChannel.MEDIA;
      case "com.vanniktech.meditationtimer" -> SoundChannel.ALARM;
      case null, default -> throw new IllegalStateException("Can't get default for " + packageName);
    };
    final var preferences = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE);
    final var current = SoundChannel.Companion.fromValue(preferences.getInt(H, -1));
    // Uses the same fallback as the constructor, so the marked option matches the summary.
    final var selectedChannel = current != null ? current : defaultChannel;
    final var kinds = SoundChannel.getEntries();
    final var arrayList = new ArrayList<BottomSheetAction>(l_2.G(kinds, 10));
    for (final SoundChannel soundChannel : kinds) {
      // Exactly one option is marked, because the selected channel is always one of the entries.
      arrayList.add(new SoundChannelOption(soundChannel, soundChannel == selectedChannel));
    }
    return arrayList;
  }

  @Override
  public final void setupLayout() {
    final var orientation = Orientation.VERTICAL;
  }

  @Override
  public final void apply(final BottomSheetAction item) {
    // getOptions only produces SoundChannelOption, so any other action means the options and this
    // method disagree.
    if(item instanceof final SoundChannelOption kind) {
      final var kindName = kind.kind;
      // The value is stored before the summary is rebuilt from the same channel.
      L(kindName.value);
      P(PreferenceUtils.soundChannelSummary(w, kindName));
    } else {
      throw new IllegalStateException("Should never happen.");
    }
  }
}
