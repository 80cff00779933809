package app.choosetime;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.DelegatingFunction;
import app.action.ErrorHandler;
import app.action.RxFunctionAdapter;
import app.action.SwitchedSubscriber;
import app.actions.ContextExtensionsKt;
import app.actions.FullyExpandedShowListener;
import app.actions.HostActivity;
import adapter.locales.LocalesDelegateBinder;
import app.args.ArgumentsLoader;
import app.binders.ItemBinder;
import app.calendar.DialogDelegate;
import app.calendar.ItemDelegate;
import app.common.BarStyleFactory;
import app.common.SystemBarsKt;
import app.delegates.DelegateRegistry;
import app.disposables.CompositeDisposable;
import app.io.AppUtils;
import app.lists.CollectionUtils;
import app.lists.IterableUtils;
import app.observers.CallbackObserver;
import app.reactive.RxUtils;
import app.schedulers.SchedulerProvider;
import app.streams.MappedObservable;
import app.streams.Observable;
import app.subjects.Subject;
import app.theme.ThemeColors;
import app.time.DurationValue;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.PrimaryTextView;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import ui.adapter.DelegateAdapter;

/**
 * Bottom sheet that lists preset times and frequencies as chips built from the ChooseTimeData
 * arguments. The current selection is always shown as a chip, even when it is not one of the
 * presets.
 */
public final class ChooseTimeBottomSheet extends BottomSheetDialogFragment {
    public final Subject<Pair<Integer, DurationValue>> timeSubject = new Subject<>();

    /**
     * Loaded on first read. NONE means no synchronisation, so read it from one thread only.
     */
    public final Lazy<ChooseTimeData> args = AppUtils.lazy(LazyThreadSafetyMode.NONE, new ArgumentsLoader(1, this));
    /**
     * These are placeholders until onCreateDialog copies the selection from args.
     */
    public long selectedDuration = 0L;
    public int selectedFrequency = 1;

    public final Lazy<DelegateAdapter> timesAdapter = AppUtils.lazy(LazyThreadSafetyMode.NONE, new TimesAdapterProvider(this));

    public final DelegateRegistry<TimeSelectable> timesListAdapter = new DelegateRegistry<>(
            R.layout.adapter_item_chip,
            new TimeSelectableMatcher(3),
            new ItemDelegate(1, this),
            TimeChipViewFactory.INSTANCE
    );

    public final Lazy<DelegateAdapter> frequenciesAdapter = AppUtils.lazy(LazyThreadSafetyMode.NONE, new FrequenciesAdapterProvider(this, 0));

    public final DelegateRegistry<FrequencySelectable> frequenciesListAdapter = new DelegateRegistry<>(
            R.layout.adapter_item_chip,
            new FrequencySelectableMatcher(3),
            new ItemBinder(4, this),
            FrequencyChipViewFactory.INSTANCE
    );

    /**
     * Holds every click subscription made in onCreateDialog so that they can all be dropped
     * together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void G() {
        super.G();
        // Drops the click subscriptions so that they do not outlive this dialog's views.
        disposables.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        HostActivity activity = ContextExtensionsKt.findActivity(P());
        View root = View.inflate(activity, R.layout.meditation_timer_bottom_sheet_choose_time, null);
        // Looks up every required view; the id of the first missing one is reported below.
        int missingViewId = R.id.customFrequency;
        OutlineButton customFrequency = (OutlineButton) AppUtils.findChildViewById(root, R.id.customFrequency);
        if (customFrequency != null) {
            missingViewId = R.id.customTimes;
            OutlineButton customTimes = (OutlineButton) AppUtils.findChildViewById(root, R.id.customTimes);
            if (customTimes != null) {
                missingViewId = R.id.frequenciesRecyclerView;
                RecyclerView frequenciesRecyclerView = (com.vanniktech.ui.RecyclerView) AppUtils.findChildViewById(root,
                        R.id.frequenciesRecyclerView);
                if (frequenciesRecyclerView != null) {
                    missingViewId = R.id.frequencyContainer;
                    LinearLayout frequencyContainer = (LinearLayout) AppUtils.findChildViewById(root,
                            R.id.frequencyContainer);
                    if (frequencyContainer != null) {
                        missingViewId = R.id.frequencyHeader;
                        // This view is only checked for presence and is never used afterwards.
                        if ((PrimaryTextView) AppUtils.findChildViewById(root, R.id.frequencyHeader) != null) {
                            missingViewId = R.id.header;
                            TextView header = (PrimaryTextView) AppUtils.findChildViewById(root, R.id.header);
                            if (header != null) {
                                missingViewId = R.id.save;
                                Button save = (Button) AppUtils.findChildViewById(root, R.id.save);
                                if (save != null) {
                                    missingViewId = R.id.timesRecyclerView;
                                    RecyclerView timesRecyclerView = (com.vanniktech.ui.RecyclerView) AppUtils.findChildViewById(root,
                                            R.id.timesRecyclerView);
                                    if (timesRecyclerView != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws.
                                        View content = (LinearLayout) root;
                                        ThemeColors colors = BarStyleFactory.forActivity(activity).create(activity);
                                        int backgroundColor = colors.getBackgroundColor();
                                        content.setBackgroundColor(backgroundColor);
                                        dialog.setContentView(content);
                                        // This cast holds because BottomSheetDialogFragment builds
                                        // a BottomSheetDialog.
                                        BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
                                        SystemBarsKt.applyBottomSheetBars(bottomSheet, activity, backgroundColor);

                                        timesRecyclerView.setLayoutManager(new FlexboxLayoutManager(activity));
                                        timesRecyclerView.setAdapter(timesAdapter.getValue());
                                        frequenciesRecyclerView.setLayoutManager(new FlexboxLayoutManager(activity));
                                        frequenciesRecyclerView.setAdapter(frequenciesAdapter.getValue());

                                        int accentColor = colors.getAccentColor();
                                        // Both selections must be set before submitFrequencies and
                                        // submitTimes run, because those methods use them to mark
                                        // the selected chip.
                                        selectedDuration = getArgs().selectedTime;
                                        selectedFrequency = getArgs().selectedFrequency;

                                        // This is false whenever the preset list is empty, even
                                        // though submitFrequencies would still add the current
                                        // selection.
                                        boolean hasFrequencies = !((Collection) getArgs().frequencies).isEmpty();
                                        androidx.lifecycle.k_2.C(frequencyContainer, hasFrequencies);
                                        androidx.lifecycle.k_2.C(frequenciesRecyclerView, hasFrequencies);

                                        submitFrequencies();
                                        submitTimes();
                                        header.setText(getArgs().title);
                                        customFrequency.setTextColor(accentColor);
                                        customTimes.setTextColor(accentColor);

                                        Observable customFrequencyClicks = x8_2.b(customFrequency);
                                        DialogDelegate dialogDelegate = new DialogDelegate(activity, 1, this);
                                        DelegatingFunction customFrequencyMapper = new DelegatingFunction(3, dialogDelegate);
                                        // Mapped clicks are delivered on
                                        // SchedulerProvider.scheduler() before they reach the
                                        // subscriber.
                                        CallbackObserver customFrequencySubscription = RxUtils.subscribe(
                                                new MappedObservable<>(customFrequencyClicks, customFrequencyMapper)
                                                        .observeOn(SchedulerProvider.scheduler()),
                                                new SwitchedSubscriber(2, this));
                                        RxUtils.add(disposables, customFrequencySubscription);

                                        Observable customTimesClicks = x8_2.b(customTimes);
                                        ErrorHandler errorHandler = new ErrorHandler(activity, 1);
                                        RxFunctionAdapter customTimesMapper = new RxFunctionAdapter(errorHandler);
                                        RxUtils.add(disposables, RxUtils.subscribe(
                                                new MappedObservable<>(customTimesClicks, customTimesMapper),
                                                new LocalesDelegateBinder(1, this)));

                                        // All three click streams share disposables, so clearing
                                        // it stops every one of them.
                                        RxUtils.add(disposables, RxUtils.subscribe(x8_2.b(save), new SaveClickConsumer(0, this)));

                                        bottomSheet.setOnShowListener(new FullyExpandedShowListener(bottomSheet));

                                        return dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingViewId holds the first required id that was not found. Throwing here means a
        // dialog with only some of its views is never returned.
        String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ChooseTimeData getArgs() {
        return (ChooseTimeData) args.getValue();
    }

    public final void from(ChooseTimeData args, HostActivity activity) {
        // The bundle is sized for the single argument it carries.
        Bundle arguments = new Bundle(1);
        arguments.putParcelable(ARG_CHOOSE_TIME, args);
        U(arguments);
        Y(activity.getSupportFragmentManager(), "ChooseTimeBottomSheet");
    }

    // The current selection is always offered, even when it is not one of the presets.
    public final void submitFrequencies() {
        DelegateAdapter adapter = frequenciesAdapter.getValue();
        Collection<Integer> frequencies = (Collection) getArgs().frequencies;
        // The selection and the presets are combined, and duplicates are removed. Example:
        // selection 3 with presets [5, 1, 3] gives chips 1, 3, 5, with only 3 marked.
        Iterable iterable = (Iterable) CollectionUtils.distinct(CollectionUtils.plus(selectedFrequency, frequencies));
        // The list capacity is the size of the iterable, or 10 when that size is unavailable.
        ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            int frequency = number.intValue();
            list.add(new FrequencySelectable(frequency, selectedFrequency == frequency));
        }
        adapter.submitList(CollectionUtils.sortedWith(list, new FrequencySelectableComparator<>()));
    }

    // The current selection is always offered, even when it is not one of the presets.
    public final void submitTimes() {
        DelegateAdapter adapter = timesAdapter.getValue();
        Collection<DurationValue> durations = (Collection) getArgs().times;
        long selected = selectedDuration;
        // The selection is wrapped in DurationValue, so duplicates are removed by DurationValue
        // equality.
        Iterable iterable = (Iterable) CollectionUtils.distinct(CollectionUtils.plus(new DurationValue(selected), durations));
        ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
        for (DurationValue element : (Iterable<DurationValue>) iterable) {
            long duration = element.rawValue;
            // Selection is decided by raw value, so exactly the chips equal to selectedDuration
            // are marked.
            list.add(new TimeSelectable(duration, selectedDuration == duration));
        }
        adapter.submitList(CollectionUtils.sortedWith(list, new TimeSelectableComparator<>()));
    }

    private static final String ARG_CHOOSE_TIME = "arg-choose-time";
}
