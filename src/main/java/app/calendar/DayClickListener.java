package app.calendar;

import android.view.View;

import java.util.List;

import adapters.AdapterDelegateScope;
import datetime.LocalDate2;
import observers.EventSink;
import runtime.Checks;
import subjects.ClickSubject;

/**
 * Emits the clicked day's date, longest amount and sessions as one CalendarDayEntry.
 */
public final class DayClickListener implements View.OnClickListener {
    public final ClickSubject clicks;
    public final AdapterDelegateScope adapter;

    public DayClickListener(ClickSubject clickSubject, AdapterDelegateScope adapterDelegateScope) {
        this.clicks = clickSubject;
        this.adapter = adapterDelegateScope;
    }

    @Override
    public final void onClick(View v) {
        EventSink sink = this.clicks;
        Checks.checkNotNullParameter(sink, "$clicks");
        AdapterDelegateScope adapterDelegateScope = this.adapter;
        Checks.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
        // The item is read at click time, not bind time, so a recycled cell reports the day it
        // currently shows.
        CalendarEntryDay day = (CalendarEntryDay)adapterDelegateScope.getItem();
        long j = day.longestAmount;
        List list = day.sessions;
        LocalDate2 localDate = day.localDate;
        sink.emit(new CalendarDayEntry(localDate, j, list));
    }
}
