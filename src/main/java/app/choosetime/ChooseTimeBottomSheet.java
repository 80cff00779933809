/*
 * Shows a bottom sheet for picking a frequency and a time from two chip lists. A caller builds the
 * fragment and calls from, which stores a ChooseTimeData in the arguments and shows the sheet.
 * onCreateDialog then inflates the layout and attaches the lazily built adapters to two Flexbox
 * lists. It copies the starting selection into selectedFrequency and selectedDuration and submits
 * both lists. submitFrequencies and submitTimes rebuild each list from the presets plus the
 * current pick, so they must run again after a selection field changes. Subscriptions to the
 * custom and save buttons live in disposables until onDestroyView.
 */
package app.choosetime;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickLambda;
import app.action.ErrorHandler;
import app.action.RxFunctionAdapter;
import app.action.SwitchedSubscriber;
import app.actions.ContextExtensionsKt;
import app.actions.FullyExpandedShowListener;
import app.actions.HostActivity;
import adapter.locales.LocalesDelegateBinder;
import app.meditation.sounds.DeferredValueSupplier;
import app.binders.ItemBinder;
import app.calendar.DialogDelegate;
import app.calendar.ItemDelegate;
import app.common.BarStyleFactory;
import app.common.SystemBarsKt;
import androidx.viewbinding.ViewBindings;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.SingleSubject;
import app.rx.RxUtils;
import app.theme.ThemeColors;
import app.time.Durations;
import com.jakewharton.rxbinding4.view.RxView;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.time.Duration;
import com.google.android.flexbox.FlexboxLayoutManager;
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

public final class ChooseTimeBottomSheet extends BottomSheetDialogFragment {
    /**
     * Its pair type mirrors the selection state: an Integer like selectedFrequency and a Duration
     * like selectedDuration. A SingleSubject delivers at most one value or error, and replays it
     * to late subscribers.
     */
    public final SingleSubject<Pair<Integer, Duration>> timeSubject = SingleSubject.create();

    /**
     * Built on the first getValue; NONE mode does no locking, so every read must stay on one
     * thread.
     */
    public final Lazy<ChooseTimeData> args = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueSupplier(1, this));
    /**
     * Both fields are only starting values: onCreateDialog overwrites them from getArgs before the
     * lists are first submitted, and each rebuild compares every chip against them.
     */
    public long selectedDuration = 0L;
    /**
     * Must be non-null whenever submitFrequencies runs, since comparing it with an int unboxes it.
     */
    public Integer selectedFrequency = 1;

    /**
     * First built when onCreateDialog attaches it to timesRecyclerView; submitTimes later reuses
     * that same instance.
     */
    public final Lazy<AsyncListDifferDelegationAdapter> timesAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TimerDataFactory(this));

    /**
     * Chip delegate for TimeSelectable items: TimeSelectableMatcher claims the item,
     * TimeChipViewFactory is handed adapter_item_chip for each new holder, and ItemDelegate is the
     * holder's setup block.
     */
    public final DslListAdapterDelegate<TimeSelectable, Object> timesListAdapter = new DslListAdapterDelegate<>(
            R.layout.adapter_item_chip,
            new TimeSelectableMatcher(3),
            new ItemDelegate(1, this),
            TimeChipViewFactory.INSTANCE
    );

    /**
     * Built on first use, when onCreateDialog attaches it to frequenciesRecyclerView;
     * submitFrequencies reuses it.
     */
    public final Lazy<AsyncListDifferDelegationAdapter> frequenciesAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FrequenciesAdapterProvider(this, 0));

    /**
     * Same pattern as the time delegate, matched by FrequencySelectableMatcher and set up by
     * ItemBinder.
     */
    public final DslListAdapterDelegate<FrequencySelectable, Object> frequenciesListAdapter = new DslListAdapterDelegate<>(
            R.layout.adapter_item_chip,
            new FrequencySelectableMatcher(3),
            new ItemBinder(4, this),
            FrequencyChipViewFactory.INSTANCE
    );

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear disposes each subscription but keeps the container usable, so later adds are still
        // kept; dispose would make it dispose anything added afterwards at once.
        disposables.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The activity, not the fragment, is the context for inflation, the Flexbox managers and
        // the click handlers below.
        HostActivity activity = ContextExtensionsKt.findActivity(requireContext());
        View root = View.inflate(activity, R.layout.meditation_timer_bottom_sheet_choose_time, null);
        // Looks up every required view; the id of the first missing one is reported below.
        int missingViewId = R.id.customFrequency;
        OutlineButton customFrequency = (OutlineButton) ViewBindings.findChildViewById(root, R.id.customFrequency);
        if (customFrequency != null) {
            missingViewId = R.id.customTimes;
            OutlineButton customTimes = (OutlineButton) ViewBindings.findChildViewById(root, R.id.customTimes);
            if (customTimes != null) {
                missingViewId = R.id.frequenciesRecyclerView;
                RecyclerView frequenciesRecyclerView = (com.vanniktech.ui.RecyclerView) ViewBindings.findChildViewById(root,
                        R.id.frequenciesRecyclerView);
                if (frequenciesRecyclerView != null) {
                    missingViewId = R.id.frequencyContainer;
                    LinearLayout frequencyContainer = (LinearLayout) ViewBindings.findChildViewById(root,
                            R.id.frequencyContainer);
                    if (frequencyContainer != null) {
                        missingViewId = R.id.frequencyHeader;
                        // frequencyHeader is looked up only to prove it exists; nothing else uses
                        // it.
                        if ((PrimaryTextView) ViewBindings.findChildViewById(root, R.id.frequencyHeader) != null) {
                            missingViewId = R.id.header;
                            TextView header = (PrimaryTextView) ViewBindings.findChildViewById(root, R.id.header);
                            if (header != null) {
                                missingViewId = R.id.save;
                                Button save = (Button) ViewBindings.findChildViewById(root, R.id.save);
                                if (save != null) {
                                    missingViewId = R.id.timesRecyclerView;
                                    RecyclerView timesRecyclerView = (com.vanniktech.ui.RecyclerView) ViewBindings.findChildViewById(root,
                                            R.id.timesRecyclerView);
                                    if (timesRecyclerView != null) {
                                        // The cast requires the layout's root to be a
                                        // LinearLayout, or it throws ClassCastException.
                                        View content = (LinearLayout) root;
                                        ThemeColors colors = MeditationTimerSoundKt.getAppComponent(activity).resolveBarStyle(activity);
                                        int backgroundColor = colors.getBackgroundColor();
                                        content.setBackgroundColor(backgroundColor);
                                        dialog.setContentView(content);
                                        // Holds because BottomSheetDialogFragment.onCreateDialog
                                        // creates a BottomSheetDialog.
                                        BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
                                        SystemBarsKt.applyBottomSheetBars(bottomSheet, activity, backgroundColor);

                                        // Flexbox lets chips wrap across rows; both adapters are
                                        // attached before the lists are submitted below.
                                        timesRecyclerView.setLayoutManager(new FlexboxLayoutManager(activity));
                                        timesRecyclerView.setAdapter(timesAdapter.getValue());
                                        frequenciesRecyclerView.setLayoutManager(new FlexboxLayoutManager(activity));
                                        frequenciesRecyclerView.setAdapter(frequenciesAdapter.getValue());

                                        int accentColor = colors.getAccentColor();
                                        // Must happen before the submits, which add and mark the
                                        // current pick; with the defaults 0 and 1 the wrong chips
                                        // would be added and marked.
                                        selectedDuration = getArgs().selectedTime;
                                        selectedFrequency = getArgs().selectedFrequency;

                                        // The same flag, false only when the preset frequency list
                                        // is empty, goes to both the container and its list.
                                        boolean hasFrequencies = !((Collection) getArgs().frequencies).isEmpty();
                                        androidx.lifecycle.k_2.C(frequencyContainer, hasFrequencies);
                                        androidx.lifecycle.k_2.C(frequenciesRecyclerView, hasFrequencies);

                                        submitFrequencies();
                                        submitTimes();
                                        header.setText(getArgs().title);
                                        customFrequency.setTextColor(accentColor);
                                        customTimes.setTextColor(accentColor);

                                        // Each click is turned into a Single by the mapper;
                                        // flatMapSingle lets several run at once and emits each
                                        // result as it completes, and observeOn moves results to
                                        // the main thread before ClickLambda handles them.
                                        Observable customFrequencyClicks = RxView.clicks(customFrequency);
                                        DialogDelegate dialogDelegate = new DialogDelegate(activity, 1, this);
                                        SwitchedSubscriber customFrequencyMapper = new SwitchedSubscriber(3, dialogDelegate);
                                        Disposable customFrequencySubscription = RxUtils.subscribe(
                                                customFrequencyClicks.flatMapSingle(customFrequencyMapper)
                                                        .observeOn(AndroidSchedulers.mainThread()),
                                                new SwitchedSubscriber(2, new ClickLambda(2, this)));
                                        // Kept in disposables so onDestroyView ends it with the
                                        // view.
                                        RxUtils.add(disposables, customFrequencySubscription);

                                        // customTimes clicks are mapped through an
                                        // RxFunctionAdapter built around the activity's
                                        // ErrorHandler, and each result goes to
                                        // LocalesDelegateBinder.
                                        Observable customTimesClicks = RxView.clicks(customTimes);
                                        ErrorHandler errorHandler = new ErrorHandler(activity, 1);
                                        RxFunctionAdapter customTimesMapper = new RxFunctionAdapter(errorHandler);
                                        RxUtils.add(disposables, RxUtils.subscribe(
                                                customTimesClicks.flatMapSingle(customTimesMapper),
                                                new LocalesDelegateBinder(1, this)));

                                        // Save clicks go straight to DelegateCallback with no
                                        // mapping step.
                                        RxUtils.add(disposables, RxUtils.subscribe(RxView.clicks(save), new DelegateCallback(0, this)));

                                        // Set before returning, so it is in place for the first
                                        // show.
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
        // Reached only when a lookup above returned null; missingViewId then holds that view's id,
        // whose resource name goes into the message.
        String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reading it triggers the lazy's one-time build; the cast requires it to yield a
     * ChooseTimeData.
     */
    public final ChooseTimeData getArgs() {
        return (ChooseTimeData) args.getValue();
    }

    /**
     * The caller constructs the sheet first; arguments are set before show because a fragment's
     * arguments cannot be replaced once its state is saved.
     */
    public final void from(ChooseTimeData args, HostActivity activity) {
        Bundle arguments = new Bundle(1);
        arguments.putParcelable(ARG_CHOOSE_TIME, args);
        setArguments(arguments);
        show(activity.getSupportFragmentManager(), "ChooseTimeBottomSheet");
    }

    // The current selection is always offered, even when it is not one of the presets.
    public final void submitFrequencies() {
        AsyncListDifferDelegationAdapter adapter = frequenciesAdapter.getValue();
        Collection<Integer> frequencies = (Collection) getArgs().frequencies;
        // plus appends the current pick and distinct drops it again if it is already a preset,
        // keeping first occurrences. Example: presets [5, 1, 3] with pick 2 give [5, 1, 3, 2];
        // pick 3 gives [5, 1, 3].
        Iterable iterable = (Iterable) CollectionsKt.distinct(CollectionsKt.plus(frequencies, selectedFrequency));
        // distinct returns a list, so its real size is used; 10 is only the fallback for
        // non-collections.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            int frequency = number.intValue();
            // Exactly one entry matches, because distinct left the pick once.
            list.add(new FrequencySelectable(frequency, selectedFrequency == frequency));
        }
        // Sorted ascending by frequency, so [5, 1, 3, 2] shows as 1, 2, 3, 5 with 2 marked;
        // setItems hands the new list to the adapter's async differ.
        adapter.setItems(CollectionsKt.sortedWith(list, new FrequencySelectableComparator<>()));
    }

    // The current selection is always offered, even when it is not one of the presets.
    public final void submitTimes() {
        AsyncListDifferDelegationAdapter adapter = timesAdapter.getValue();
        Collection<Duration> durations = (Collection) getArgs().times;
        long selected = selectedDuration;
        // The raw long is boxed to a Duration so distinct can compare it with the presets; a pick
        // already among times is dropped as a duplicate.
        Iterable iterable = (Iterable) CollectionsKt.distinct(CollectionsKt.plus(durations, Durations.box(selected)));
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Duration element : (Iterable<Duration>) iterable) {
            long duration = Durations.unbox(element);
            // Compared as raw longs, so only an exact match is marked, and distinct leaves just
            // one.
            list.add(new TimeSelectable(duration, selectedDuration == duration));
        }
        // Ordered by Duration's natural order, shortest first.
        adapter.setItems(CollectionsKt.sortedWith(list, new TimeSelectableComparator<>()));
    }

    /**
     * Key under which from writes the ChooseTimeData.
     */
    private static final String ARG_CHOOSE_TIME = "arg-choose-time";
}
