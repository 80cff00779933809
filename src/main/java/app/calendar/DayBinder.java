/*
 * Bind callback for a day cell. On each bind it reads the current CalendarEntryDay from the holder
 * and styles the day number, the dot and the click state. DayDotDelegate creates one per holder
 * after finding the views. The payload list passed in is only null-checked.
 */
package app.calendar;

import android.graphics.Typeface;

import com.vanniktech.ui.PrimaryTextView;

import java.util.Collection;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import databinding.DayItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ColorUtils;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.theme.ThemeColors;

public final class DayBinder implements Function1 {
    public final DayItemBinding binding;
    public final AdapterDelegateViewHolder adapter;
    public final ThemeColors theming;
    public final boolean showAlways;
    public final PublishSubject clicks;

    public DayBinder(DayItemBinding binding, AdapterDelegateViewHolder adapter, ThemeColors themeColors, boolean showDots, PublishSubject clickSubject) {
        this.binding = binding;
        this.adapter = adapter;
        this.theming = themeColors;
        this.showAlways = showDots;
        this.clicks = clickSubject;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        DayItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        AdapterDelegateViewHolder adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegate");
        ThemeColors themeColors = this.theming;
        Intrinsics.checkNotNullParameter(themeColors, "$theming");
        PublishSubject clickSubject = this.clicks;
        Intrinsics.checkNotNullParameter(clickSubject, "$clicks");
        Intrinsics.checkNotNullParameter(list, "it");
        // The item is read from the holder on each call, not cached, so a recycled holder always
        // shows the item bound to it most recently.
        boolean z = ((CalendarEntryDay)adapter.getItem()).isToday;
        PrimaryTextView primaryTextView = binding.textView;
        // Today's cell uses bold text in the accent colour; every other day uses normal text in
        // the neutral colour.
        primaryTextView.setTypeface(null, z ? Typeface.BOLD : Typeface.NORMAL);
        primaryTextView.setTextColor(((CalendarEntryDay)adapter.getItem()).isToday ? themeColors.getAccentColor() : themeColors.getNeutralColor());
        primaryTextView.setText(String.valueOf(((CalendarEntryDay)adapter.getItem()).localDate.getDayOfMonth()));
        // The dot takes the accent colour, passed through ColorUtils.adjustColor with the day's
        // strength.
        binding.dotView.setColor_XxRhnUA(ColorUtils.adjustColor(themeColors.getAccentColor(), ((CalendarEntryDay)adapter.getItem()).strength));
        // The cell is enabled when showAlways is set or the day has at least one session.
        // DayDotDelegate always passes true, so on that path every day is enabled.
        binding.root.setEnabled(this.showAlways || !((Collection)((CalendarEntryDay)adapter.getItem()).sessions).isEmpty());
        // A new listener is attached on every bind, and it looks the item up again when the click
        // happens.
        binding.root.setOnClickListener(new DayClickListener(clickSubject, adapter));
        return Unit.INSTANCE;
    }
}
