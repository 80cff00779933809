/*
 * Click handler for a day cell: it turns the holder's current day into a CalendarDayEntry and
 * emits it on a PublishSubject. DayBinder installs a new one on each bind.
 */
package app.calendar;

import android.view.View;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class DayClickListener implements View.OnClickListener {
    public final PublishSubject clicks;
    public final AdapterDelegateViewHolder adapter;

    public DayClickListener(PublishSubject clickSubject, AdapterDelegateViewHolder adapterDelegateScope) {
        this.clicks = clickSubject;
        this.adapter = adapterDelegateScope;
    }

    @Override
    public final void onClick(View v) {
        PublishSubject sink = this.clicks;
        Intrinsics.checkNotNullParameter(sink, "$clicks");
        AdapterDelegateViewHolder adapterDelegateScope = this.adapter;
        Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
        // The item is read at click time, so the emitted value matches what the holder shows now.
        // As with any PublishSubject, only current subscribers receive it.
        CalendarEntryDay day = (CalendarEntryDay)adapterDelegateScope.getItem();
        long j = day.longestAmount;
        List list = day.sessions;
        LocalDate localDate = day.localDate;
        sink.onNext(new CalendarDayEntry(localDate, j, list));
    }
}
