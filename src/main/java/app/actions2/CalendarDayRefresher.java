/*
 * Re-emits the current version of one calendar day onto the click subject, built from the
 * adapter's latest items. run collects the adapter's CalendarEntryDay items, finds the one whose
 * localDate equals the captured day's, and pushes a fresh CalendarDayEntry made from it onto
 * clicks.
 */
package app.actions2;

import app.calendar.CalendarDayEntry;
import app.calendar.CalendarEntryDay;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class CalendarDayRefresher implements Runnable {
  public final AsyncListDifferDelegationAdapter adapter;
  public final PublishSubject clicks;
  public final CalendarDayEntry day;

  public CalendarDayRefresher(AsyncListDifferDelegationAdapter itemAdapter, PublishSubject clickRelay, CalendarDayEntry calendarDayEntry) {
    adapter = itemAdapter;
    clicks = clickRelay;
    day = calendarDayEntry;
  }

  @Override public final void run() {
    AsyncListDifferDelegationAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    PublishSubject clicks = this.clicks;
    Intrinsics.checkNotNullParameter(clicks, "$clicks");
    CalendarDayEntry calendarDayEntry = day;
    Intrinsics.checkNotNullParameter(calendarDayEntry, "$calendarDayEntry");
    // Items are read when run executes, not when the refresher is built, so the newest list the
    // adapter holds at that moment is used.
    List items = adapter.getItems();
    Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
    Iterable iterable = (Iterable) items;
    ArrayList arrayList = new ArrayList();
    for (Object obj : iterable) {
      if (obj instanceof CalendarEntryDay) {
        arrayList.add(obj);
      }
    }
    // Search from the end for the day matching the current entry's date.
    ListIterator listIterator = arrayList.listIterator(arrayList.size());
    Object previous;
    do {
      if (!listIterator.hasPrevious()) {
        previous = null;
        break;
      }
      previous = listIterator.previous();
    } while (!Intrinsics.areEqual(((CalendarEntryDay) previous).localDate, calendarDayEntry.localDate));
    CalendarEntryDay calendarEntryDay = (CalendarEntryDay) previous;
    // When no day matches, previous ends as null and nothing is emitted.
    if (calendarEntryDay != null) {
      clicks.onNext(new CalendarDayEntry(calendarEntryDay.localDate, calendarEntryDay.longestAmount, calendarEntryDay.sessions));
    }
  }

}
