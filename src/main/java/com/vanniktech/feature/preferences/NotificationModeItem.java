package com.vanniktech.feature.preferences;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.SelectableOption;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the do-not-disturb drop-down (DoNotDisturbPreference): a mode, marked when it is
 * the stored one.
 */
public final class NotificationModeItem extends SelectableOption<NotificationMode> {
  public static final Parcelable.Creator<NotificationModeItem> CREATOR = new Parcelable.Creator<NotificationModeItem>() {
    @Override
    public NotificationModeItem createFromParcel(final Parcel parcel) {
      // Read in the order writeToParcel writes: the mode's name, then the selected flag.
      final NotificationMode mode = NotificationMode.valueOf(parcel.readString());
      return new NotificationModeItem(mode, parcel.readInt() != 0);
    }

    @Override
    public NotificationModeItem[] newArray(final int size) {
      return new NotificationModeItem[size];
    }
  };

  public final NotificationMode mode;

  public NotificationModeItem(final NotificationMode mode, final boolean selected) {
    super(mode, selected);
    this.mode = mode;
  }

  /** The name of the mode as the settings screen shows it. */
  public static String titleOf(final Context context, final NotificationMode mode) {
    switch (mode) {
      case OFF:
        return context.getString(R.string.do_not_disturb_off);
      case PRIORITY_ONLY:
        return context.getString(R.string.do_not_disturb_priority_only);
      case ALARM_ONLY:
        return context.getString(R.string.do_not_disturb_alarms_only);
      case TOTAL_SILENCE:
        return context.getString(R.string.do_not_disturb_total_silence);
      default:
        return context.getString(R.string.do_not_disturb_unknown);
    }
  }

  @Override
  public String getTitle(final Context context) {
    return titleOf(context, mode);
  }
}
