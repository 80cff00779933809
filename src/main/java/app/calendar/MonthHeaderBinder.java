/*
 * Bind callback for a month header. On each bind it reads the current CalendarEntryMonth from the
 * holder, shows the month's full name as the title, and shows the month's amount as a formatted
 * duration in the subtitle. ItemDelegate kind 0 creates one per holder.
 */
package app.calendar;

import kotlin.NoWhenBranchMatchedException;
import databinding.CalendarAdapterItemMonthBinding;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.SecondaryTextView;

import java.time.Month;
import java.time.format.TextStyle;

import java.util.List;
import java.util.Locale;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.timepicker.DurationFormatter;
import app.timepicker.DurationStyle;
import app.timepicker.EnumOrdinalMap;

public final class MonthHeaderBinder implements Function1 {
    public final CalendarAdapterItemMonthBinding binding;
    public final AdapterDelegateViewHolder adapter;
    public final DurationFormatter formatter;

    public MonthHeaderBinder(CalendarAdapterItemMonthBinding binding, AdapterDelegateViewHolder adapter, DurationFormatter formatter) {
        this.binding = binding;
        this.adapter = adapter;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        CalendarAdapterItemMonthBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        AdapterDelegateViewHolder adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegate");
        Intrinsics.checkNotNullParameter(list, "it");
        // Read from the holder on every bind, so a recycled holder shows its latest item.
        Month month = ((CalendarEntryMonth)adapter.getItem()).localDate.getMonth();
        Intrinsics.checkNotNullExpressionValue(month, "getMonth(...)");
        // Only case 1 is handled. Any other value from the ordinal map ends in a
        // NoWhenBranchMatchedException.
        switch (EnumOrdinalMap.$SwitchMap$app$timepicker$DualOption[0]) {
            case 1:
                // Uses the full text style and the default locale at bind time, so a locale change
                // shows on the next bind.
                String displayName = month.getDisplayName(TextStyle.FULL, Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                ((PrimaryTextView) binding.title).setText(displayName);
                CalendarEntryMonth entry = (CalendarEntryMonth) adapter.getItem();
                DurationFormatter formatter = this.formatter;
                // The subtitle text stays null when there is no formatter or the month has no
                // amount.
                String text = null;
                if (formatter != null) {
                    Long amount = entry.amount;
                    if (amount != null) {
                        // The amount is read as milliseconds; for example, 90000 becomes a
                        // 90-second duration before it is formatted in the SPACE_FULL style.
                        text = formatter.format(DurationKt.toDuration(amount, DurationUnit.MILLISECONDS), DurationStyle.SPACE_FULL);
                    }
                }
                ((SecondaryTextView) binding.subtitle).setText(text);
                return Unit.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
