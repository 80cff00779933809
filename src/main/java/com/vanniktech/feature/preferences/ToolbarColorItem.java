package com.vanniktech.feature.preferences;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.SelectableOption;
import app.theme.ToolbarColor;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the toolbar colour drop-down (ToolbarColorPreference): a toolbar colour, marked
 * when it is the stored one.
 */
public final class ToolbarColorItem extends SelectableOption<ToolbarColor> {
  public static final Parcelable.Creator<ToolbarColorItem> CREATOR = new Parcelable.Creator<ToolbarColorItem>() {
    @Override
    public ToolbarColorItem createFromParcel(final Parcel parcel) {
      // Read in the order writeToParcel writes: the colour's name, then the selected flag.
      final ToolbarColor toolbarColor = ToolbarColor.valueOf(parcel.readString());
      return new ToolbarColorItem(toolbarColor, parcel.readInt() != 0);
    }

    @Override
    public ToolbarColorItem[] newArray(final int size) {
      return new ToolbarColorItem[size];
    }
  };

  public final ToolbarColor toolbarColor;

  public ToolbarColorItem(final ToolbarColor toolbarColor, final boolean selected) {
    super(toolbarColor, selected);
    this.toolbarColor = toolbarColor;
  }

  /** The name of the toolbar colour as the settings screen shows it. */
  public static String titleOf(final Context context, final ToolbarColor toolbarColor) {
    switch (toolbarColor) {
      case COLOR_SECONDARY:
        return context.getString(R.string.toolbar_color_secondary);
      case COLOR_BACKGROUND_PRIMARY:
        return context.getString(R.string.toolbar_color_background_primary);
      case COLOR_BACKGROUND_SECONDARY:
        return context.getString(R.string.toolbar_color_background_secondary);
      default:
        return context.getString(R.string.toolbar_color_background_tertiary);
    }
  }

  @Override
  public String getTitle(final Context context) {
    return titleOf(context, toolbarColor);
  }
}
