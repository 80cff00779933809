/*
 * Contract for entries that report a longest amount and a date-time.
 */
package app.calendar;

import kotlinx.datetime.LocalDateTime;

public interface DatedEntry {
    long getLongestAmount();

    LocalDateTime getDateRange();
}
