/*
 * Holder setup callbacks chosen by kind. Kind 0 finds the subtitle and title views of a month
 * header, wraps them in a CalendarAdapterItemMonthBinding and binds a MonthHeaderBinder with the
 * captured DurationFormatter. Any other kind treats the whole item view as a Chip and binds a
 * ChipBinder for a ChooseTimeBottomSheet. payload must have the type the kind expects.
 */
package app.calendar;

import android.view.View;
import android.widget.LinearLayout;

import databinding.CalendarAdapterItemMonthBinding;
import databinding.AdapterItemChipBinding;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Chip;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.SecondaryTextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import app.choosetime.ChipBinder;
import app.choosetime.ChooseTimeBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.timepicker.DurationFormatter;
import app.io.AppUtils;

public final class ItemDelegate implements Function1 {
    public final int kind;
    public final Object payload;

    public ItemDelegate(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewHolder adapterDelegate;
        AdapterDelegateViewHolder adapterDelegate2;
        switch (this.kind) {
            case 0:
                DurationFormatter durationFormatter = (DurationFormatter) this.payload;
                adapterDelegate2 = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegate2, "$this$adapterDelegate");
                View view = adapterDelegate2.itemView;
                // i holds the id being searched for, so the exception below reports subtitle if
                // that view is missing, or title if only the title is.
                int i = R.id.subtitle;
                SecondaryTextView secondaryTextView = (SecondaryTextView) AppUtils.findViewByIdRecursive(view, R.id.subtitle);
                if (secondaryTextView != null) {
                    i = R.id.title;
                    PrimaryTextView primaryTextView = (PrimaryTextView) AppUtils.findViewByIdRecursive(view, R.id.title);
                    if (primaryTextView != null) {
                        // Requires the month item's root to be a LinearLayout.
                        CalendarAdapterItemMonthBinding headerBinding = new CalendarAdapterItemMonthBinding((LinearLayout) view, secondaryTextView, primaryTextView);
                        adapterDelegate2.bind(new MonthHeaderBinder(headerBinding, adapterDelegate2, durationFormatter));
                        return Unit.INSTANCE;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(adapterDelegate2.itemView.getResources().getResourceName(i)));
            default:
                ChooseTimeBottomSheet chooseTimeBottomSheet = (ChooseTimeBottomSheet) this.payload;
                adapterDelegate = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(chooseTimeBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View view2 = adapterDelegate.itemView;
                // The root itself is the chip; a null item view fails here with the message
                // rootView.
                if (view2 == null) throw new NullPointerException("rootView");
                AdapterItemChipBinding chipBinding = new AdapterItemChipBinding((Chip) view2, 9, (Chip) view2);
                // ChipBinder receives the binding, the holder and the sheet, and runs on each bind
                // of this holder.
                adapterDelegate.bind(new ChipBinder(chipBinding, adapterDelegate, chooseTimeBottomSheet));
                return Unit.INSTANCE;
        }
    }
}
