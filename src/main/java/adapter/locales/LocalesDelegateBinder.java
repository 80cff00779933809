/*
 * Holds two callbacks chosen by kind, each using a captured object. Kind 0 sets up a
 * LocalesActivity row with contribute and reset controls: it looks up three child views, merges
 * the clicks of the two contribute views into one throttled stream delivered on the main thread,
 * and registers that subscription with the activity. Any other kind takes a Duration for a
 * ChooseTimeBottomSheet, stores it as the sheet's selection and submits it.
 */
package adapter.locales;

import app.action.LocaleAndListLambda;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.PrimaryTextView;

import app.actions.HostActivity;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

import app.choosetime.ChooseTimeBottomSheet;
import app.rx.RxUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableThrottleFirstTimed;

public final class LocalesDelegateBinder implements Function1 {
    public final int kind;
    public final Object capture;

    public LocalesDelegateBinder(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object capture = this.capture;
        switch (kind) {
            case 0:
                {
                    HostActivity activity = (LocalesActivity) capture;
                    RecyclerView.ViewHolder holder = (AdapterDelegateViewHolder) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                    View root = holder.itemView;
                    // missingId is advanced just before each lookup, so when a lookup returns null
                    // the error below names exactly the view not found; e.g. if contributeButton
                    // is absent, the message carries the resource name of R.id.contributeButton.
                    int missingId = com.vanniktech.meditationtimer.R.id.contribute;
                    PrimaryTextView contribute = (PrimaryTextView) ViewBindings.findChildViewById(root, com.vanniktech.meditationtimer.R.id.contribute);
                    if (contribute != null) {
                        missingId = com.vanniktech.meditationtimer.R.id.contributeButton;
                        Button contributeButton = (Button) ViewBindings.findChildViewById(root, com.vanniktech.meditationtimer.R.id.contributeButton);
                        if (contributeButton != null) {
                            missingId = com.vanniktech.meditationtimer.R.id.resetButton;
                            View resetButton = (OutlineButton) ViewBindings.findChildViewById(root, com.vanniktech.meditationtimer.R.id.resetButton);
                            if (resetButton != null) {
                                LinearLayout layout = (LinearLayout) root;
                                // Both contribute views feed one stream, so a tap on either
                                // triggers the same LocaleAndListLambda action and the throttle
                                // applies across the two together.
                                Observable clicks = Observable.merge(RxView.clicks(contribute), RxView.clicks(contributeButton));
                                TimeUnit unit = TimeUnit.SECONDS;
                                // Calling getClass on a null reference throws, so this acts as a
                                // null check on clicks.
                                clicks.getClass();
                                Scheduler scheduler = Schedulers.computation();
                                if (unit == null) {
                                    throw new NullPointerException("unit is null");
                                }
                                if (scheduler == null) {
                                    throw new NullPointerException("scheduler is null");
                                }
                                // Only the first click within a second is handled.
                                Disposable disposable = RxUtils.subscribe(new ObservableThrottleFirstTimed<>(clicks, 1L, unit, scheduler).observeOn(AndroidSchedulers.mainThread()), new LocaleAndListLambda(2, activity));
                                // Adding the subscription to the activity's compositeDisposable
                                // lets the activity dispose it together with its other
                                // subscriptions.
                                RxUtils.add(activity.compositeDisposable, disposable);
                                // The reset button is not throttled, so each tap calls
                                // ResetClickListener.
                                resetButton.setOnClickListener(new ResetClickListener());
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Reached when any of the three lookups returns null; getResourceName turns
                    // the recorded ID into its name for the message.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    ChooseTimeBottomSheet dialog = (ChooseTimeBottomSheet) capture;
                    kotlin.time.Duration duration = (kotlin.time.Duration) o;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The duration is stored before submitTimes runs, so submitTimes sees the
                    // newly chosen value.
                    dialog.selectedDuration = app.time.Durations.unbox(duration);
                    dialog.submitTimes();
                    return Unit.INSTANCE;
                }
        }
    }
}
