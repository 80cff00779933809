package app.calendar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.CalendarAdapter;

import j$.time.DayOfWeek;

public final class WeekSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView.Adapter<?> adapter;

    public WeekSpanSizeLookup(CalendarAdapter calendarAdapter) {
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
            // Any other view type throws, so each new adapter view type needs a branch here.
            throw new IllegalStateException(("Unknown itemViewType: " + itemViewType).toString());
        }
        return DaysOfWeek.DAYS.f();
    }

    public static final class DaysOfWeek {
        /**
         * Built once from every DayOfWeek constant and shared by all lookups.
         */
        public static final ob.a_2 DAYS = j0.l_2.c(DayOfWeek.values());
    }
}
