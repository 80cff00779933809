package com.vanniktech.feature.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

import app.calendar.WeekSpanSizeLookup;

public final class CalendarLayoutManager extends GridLayoutManager {

  // Not meant to be used; always fails.
  public CalendarLayoutManager() {
    super(null, 0);
    throw new NullPointerException();
  }

  /**
   * columns becomes the GridLayoutManager span count.
   */
  public CalendarLayoutManager(int columns) {
    super(null, columns);
  }

  /** One column per day of the week. */
  public static int spanCount() {
    return WeekSpanSizeLookup.DaysOfWeek.DAYS.size();
  }
}
