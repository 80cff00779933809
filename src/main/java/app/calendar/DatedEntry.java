package app.calendar;

import datetime.ZonedDateTimeValue;

/**
 * Implemented by entries that carry a longest amount and a date range.
 */
public interface DatedEntry {
    long getLongestAmount();

    ZonedDateTimeValue getDateRange();
}
