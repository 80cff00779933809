package com.vanniktech.feature.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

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
}
