package app.calendar;

import android.view.View;
import android.widget.LinearLayout;

import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.DotView;
import com.vanniktech.ui.PrimaryTextView;

import adapters.AdapterDelegateScope;
import core.VoidResult;
import databinding.DayItemBinding;
import functions.Mapper;
import runtime.Checks;
import subjects.ClickSubject;
import subjects.EventSubject;
import app.theme.ThemeColors;
import app.io.AppUtils;

/**
 * Builds a day cell binding from the item view and registers a DayBinder for it. showDots is
 * always true here, so every day cell it binds stays enabled.
 */
public final class DayDotDelegate implements Mapper {
    public final ThemeColors theming;
    public final boolean showDots;
    public final ClickSubject clicks;

    public DayDotDelegate(ThemeColors themeColors, EventSubject clickSubject) {
        this.theming = themeColors;
        this.showDots = true;
        this.clicks = clickSubject;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.showDots;
        AdapterDelegateScope adapterDelegate = (AdapterDelegateScope) obj;
        ThemeColors themeColors = this.theming;
        Checks.checkNotNullParameter(themeColors, "$theming");
        ClickSubject clickSubject = this.clicks;
        Checks.checkNotNullParameter(clickSubject, "$clicks");
        Checks.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
        View view = adapterDelegate.itemView;
        // i holds the id being looked up, so the exception names the first view that was missing:
        // dotView first, then textView.
        int i = R.id.dotView;
        DotView dotView = (DotView)AppUtils.findViewByIdRecursive(view, R.id.dotView);
        if (dotView != null) {
            i = R.id.textView;
            PrimaryTextView primaryTextView = (PrimaryTextView)AppUtils.findViewByIdRecursive(view, R.id.textView);
            if (primaryTextView != null) {
                DayItemBinding dayItemBinding = new DayItemBinding((LinearLayout)view, dotView, primaryTextView);
                adapterDelegate.bind(new DayBinder(dayItemBinding, adapterDelegate, themeColors, z, clickSubject));
                return VoidResult.INSTANCE;
            }
        }
        // Reached only when either required view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(adapterDelegate.itemView.getResources().getResourceName(i)));
    }
}
