package app.calendar;

import com.vanniktech.ui.PrimaryTextView;

import java.util.Collection;
import java.util.List;

import adapters.AdapterDelegateScope;
import core.VoidResult;
import databinding.DayItemBinding;
import functions.Mapper;
import runtime.Checks;
import app.actions.ColorUtils;
import subjects.ClickSubject;
import app.theme.ThemeColors;

/**
 * Refills a whole day cell on every bind: day-of-month text, today styling, dot color, enabled
 * state and click handler.
 */
public final class DayBinder implements Mapper {
    public final DayItemBinding binding;
    public final AdapterDelegateScope adapter;
    public final ThemeColors theming;
    public final boolean showAlways;
    public final ClickSubject clicks;

    public DayBinder(DayItemBinding binding, AdapterDelegateScope adapter, ThemeColors themeColors, boolean showDots, ClickSubject clickSubject) {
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
        Checks.checkNotNullParameter(binding, "$binding");
        AdapterDelegateScope adapter = this.adapter;
        Checks.checkNotNullParameter(adapter, "$this_adapterDelegate");
        ThemeColors themeColors = this.theming;
        Checks.checkNotNullParameter(themeColors, "$theming");
        ClickSubject clickSubject = this.clicks;
        Checks.checkNotNullParameter(clickSubject, "$clicks");
        Checks.checkNotNullParameter(list, "it");
        boolean z = ((CalendarEntryDay)adapter.getItem()).isToday;
        PrimaryTextView primaryTextView = binding.textView;
        // Bold for today, normal otherwise.
        primaryTextView.setTypeface(null, z ? 1 : 0);
        // Today uses the accent color and every other day uses the neutral color.
        primaryTextView.setTextColor(((CalendarEntryDay)adapter.getItem()).isToday ? themeColors.getAccentColor() : themeColors.getNeutralColor());
        primaryTextView.setText(String.valueOf(((CalendarEntryDay)adapter.getItem()).localDate.date.getDayOfMonth()));
        // Dot color is the accent color adjusted by this day's strength.
        binding.dotView.setColor_XxRhnUA(ColorUtils.adjustColor(themeColors.getAccentColor(), ((CalendarEntryDay)adapter.getItem()).strength));
        // A day without sessions is clickable only when showAlways is set.
        binding.root.setEnabled(this.showAlways || !((Collection)((CalendarEntryDay)adapter.getItem()).sessions).isEmpty());
        // A fresh listener on each bind replaces the one left by the previous item shown in this
        // recycled cell.
        binding.root.setOnClickListener(new DayClickListener(clickSubject, adapter));
        return VoidResult.INSTANCE;
    }
}
