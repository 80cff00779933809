package com.vanniktech.feature.preferences;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.SelectableOption;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the font size drop-down (VanniktechFontSizePreference): a font size, marked when
 * it is the stored one.
 */
public final class FontSizeItem extends SelectableOption<FontSize> {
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

  public FontSizeItem(final FontSize fontSize, final boolean selected) {
    super(fontSize, selected);
    this.fontSize = fontSize;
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
  public String getTitle(final Context context) {
    return titleOf(context, fontSize);
  }
}
