/*
 * Tells a GridLayoutManager how many columns each calendar adapter item occupies, reading the
 * item's view type from the adapter at each position.
 */
package app.calendar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public final class WeekSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView.Adapter<?> adapter;

    public WeekSpanSizeLookup(AsyncListDifferDelegationAdapter calendarAdapter) {
        this.adapter = calendarAdapter;
    }

    @Override
    public int getSpanSize(int i) {
        int itemViewType = this.adapter.getItemViewType(i);
        // View types 1 and 2 span one column per day of the week, types 3 and 4 a single column.
        if (itemViewType != 1 && itemViewType != 2) {
            if (itemViewType == 3 || itemViewType == 4) {
                return 1;
            }
            // Any other view type throws, so a new view type must be added here before the adapter
            // can produce it.
            throw new IllegalStateException(("Unknown itemViewType: " + itemViewType).toString());
        }
        // DayOfWeek has seven constants, so this returns 7.
        return DaysOfWeek.DAYS.size();
    }

    public static final class DaysOfWeek {
        /**
         * Built once when DaysOfWeek is first loaded and reused on every call.
         */
        public static final EnumEntries<DayOfWeek> DAYS = EnumEntriesKt.enumEntries(DayOfWeek.values());
    }
}
