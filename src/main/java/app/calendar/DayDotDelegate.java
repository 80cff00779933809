/*
 * Holder setup for day cells. It finds the dot and text views inside the item view, wraps them
 * with the root in a DayItemBinding, and registers a DayBinder to run on each bind. The theme and
 * click subject given here are shared by every holder it sets up.
 */
package app.calendar;

import android.view.View;
import android.widget.LinearLayout;

import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.DotView;
import com.vanniktech.ui.PrimaryTextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import databinding.DayItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.theme.ThemeColors;
import app.io.AppUtils;

public final class DayDotDelegate implements Function1 {
    public final ThemeColors theming;
    public final boolean showDots;
    public final PublishSubject clicks;

    public DayDotDelegate(ThemeColors themeColors, PublishSubject clickSubject) {
        this.theming = themeColors;
        // Fixed to true, so the DayBinder built below never disables a cell for lacking sessions.
        this.showDots = true;
        this.clicks = clickSubject;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.showDots;
        AdapterDelegateViewHolder adapterDelegate = (AdapterDelegateViewHolder) obj;
        ThemeColors themeColors = this.theming;
        Intrinsics.checkNotNullParameter(themeColors, "$theming");
        PublishSubject clickSubject = this.clicks;
        Intrinsics.checkNotNullParameter(clickSubject, "$clicks");
        Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
        View view = adapterDelegate.itemView;
        // i holds the id being looked up, so the exception below names the view that was missing:
        // dotView if the first lookup fails, textView if the second does.
        int i = R.id.dotView;
        DotView dotView = (DotView)AppUtils.findViewByIdRecursive(view, R.id.dotView);
        if (dotView != null) {
            i = R.id.textView;
            PrimaryTextView primaryTextView = (PrimaryTextView)AppUtils.findViewByIdRecursive(view, R.id.textView);
            if (primaryTextView != null) {
                // The item view itself must be a LinearLayout; any other root type fails this
                // cast.
                DayItemBinding dayItemBinding = new DayItemBinding((LinearLayout)view, dotView, primaryTextView);
                adapterDelegate.bind(new DayBinder(dayItemBinding, adapterDelegate, themeColors, z, clickSubject));
                return Unit.INSTANCE;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(adapterDelegate.itemView.getResources().getResourceName(i)));
    }
}
