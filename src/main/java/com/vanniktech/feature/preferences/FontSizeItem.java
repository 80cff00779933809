package com.vanniktech.feature.preferences;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.BottomSheetAction;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the font size drop-down (VanniktechFontSizePreference): a font size, marked when
 * it is the stored one.
 */
public final class FontSizeItem implements BottomSheetAction {
  public static final Parcelable.Creator<FontSizeItem> CREATOR = new Parcelable.Creator<FontSizeItem>() {
    @Override
    public FontSizeItem createFromParcel(final Parcel parcel) {
      // Read in the order writeToParcel writes: the size's name, then the selected flag.
      final FontSize fontSize = FontSize.valueOf(parcel.readString());
      return new FontSizeItem(fontSize, parcel.readInt() != 0);
    }

    @Override
    public FontSizeItem[] newArray(final int size) {
      return new FontSizeItem[size];
    }
  };

  public final FontSize fontSize;
  public final boolean selected;

  public FontSizeItem(final FontSize fontSize, final boolean selected) {
    this.fontSize = fontSize;
    this.selected = selected;
  }

  /** The name of the font size as the settings screen shows it. */
  public static String titleOf(final Context context, final FontSize fontSize) {
    switch (fontSize) {
      case SUPER_SMALL:
        return context.getString(R.string.font_size_super_small);
      case SMALL:
        return context.getString(R.string.font_size_small);
      case MEDIUM:
        return context.getString(R.string.font_size_medium);
      case LARGE:
        return context.getString(R.string.font_size_large);
      default:
        return context.getString(R.string.font_size_super_large);
    }
  }

  @Override
  public int getIconRes() {
    // Only the stored size carries the check mark.
    return selected ? R.drawable.ic_check : 0;
  }

  @Override
  public String getTitle(final Context context) {
    return titleOf(context, fontSize);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(fontSize.name());
    dest.writeInt(selected ? 1 : 0);
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FontSizeItem)) {
      return false;
    }
    final FontSizeItem item = (FontSizeItem) other;
    return fontSize == item.fontSize && selected == item.selected;
  }

  @Override
  public int hashCode() {
    return fontSize.hashCode() * 31 + (selected ? 1 : 0);
  }

  @Override
  public String toString() {
    return "FontSizeItem(fontSize=" + fontSize + ", selected=" + selected + ")";
  }
}
