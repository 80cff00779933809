/*
 * Common type for calendar list items, each exposing a string id; SafeInvoker kind 0 maps an entry
 * to this id.
 */
package app.calendar;

public interface CalendarEntry {
    String getId();
}
