package com.vanniktech.feature.preferences;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.BottomSheetAction;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the do-not-disturb drop-down (DoNotDisturbPreference): a mode, marked when it is
 * the stored one.
 */
public final class NotificationModeItem implements BottomSheetAction {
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
  public final boolean selected;

  public NotificationModeItem(final NotificationMode mode, final boolean selected) {
    this.mode = mode;
    this.selected = selected;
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
  public int getIconRes() {
    // Only the stored mode carries the check mark.
    return selected ? R.drawable.ic_check : 0;
  }

  @Override
  public String getTitle(final Context context) {
    return titleOf(context, mode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(mode.name());
    dest.writeInt(selected ? 1 : 0);
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NotificationModeItem)) {
      return false;
    }
    final NotificationModeItem item = (NotificationModeItem) other;
    return mode == item.mode && selected == item.selected;
  }

  @Override
  public int hashCode() {
    return mode.hashCode() * 31 + (selected ? 1 : 0);
  }

  @Override
  public String toString() {
    return "NotificationModeItem(mode=" + mode + ", selected=" + selected + ")";
  }
}
