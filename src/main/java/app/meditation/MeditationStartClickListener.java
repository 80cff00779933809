/*
 * Click handler that opens a time-choosing bottom sheet for one phase and sends the picked value
 * on. It captures a context, a view holder, the phase, the configuration view and a
 * CalendarViewModel. onClick seeds the sheet with the view model's repeatCounts and
 * sessionDurations lists and the phase's current frequency and duration. It then subscribes to the
 * sheet's result and hands it to a BillingPipelineFunction made from the view and the holder.
 */
package app.meditation;

import android.content.Context;
import android.view.View;

import app.action.BillingPipelineFunction;
import app.actions.ContextExtensionsKt;
import app.actions.DisposableScrollView;
import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.ChooseTimeData;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import io.reactivex.rxjava3.internal.operators.single.SingleHide;
import io.reactivex.rxjava3.subjects.SingleSubject;
import kotlin.time.Duration;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.meditationtimer.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MeditationStartClickListener implements View.OnClickListener {
    public final MeditationTimerConfigurationView configurationView;
    public final Context context;
    public final CalendarViewModel meditationTimer;
    public final MeditationEntryFrequencyPhase meditationEntryFrequencyPhase;
    public final AdapterDelegateViewHolder adapterDelegate;

    public MeditationStartClickListener(Context context, AdapterDelegateViewHolder adapterDelegateScope, MeditationEntryFrequencyPhase meditationEntryFrequencyPhase, MeditationTimerConfigurationView meditationTimerConfigurationView, CalendarViewModel meditationTimer) {
        this.configurationView = meditationTimerConfigurationView;
        this.context = context;
        this.meditationTimer = meditationTimer;
        this.meditationEntryFrequencyPhase = meditationEntryFrequencyPhase;
        this.adapterDelegate = adapterDelegateScope;
    }

    @Override
    public final void onClick(View view) {
        DisposableScrollView configurationView = this.configurationView;
        // The constructor checks nothing, so each captured field is null-checked here. A listener
        // built with a null argument throws on click, not at construction.
        Intrinsics.checkNotNullParameter(configurationView, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        CalendarViewModel meditationTimer = this.meditationTimer;
        Intrinsics.checkNotNullParameter(meditationTimer, "$meditationTimer");
        MeditationEntryFrequencyPhase phase = this.meditationEntryFrequencyPhase;
        Intrinsics.checkNotNullParameter(phase, "$meditationEntryFrequencyPhase");
        AdapterDelegateViewHolder adapterDelegate = this.adapterDelegate;
        Intrinsics.checkNotNullParameter(adapterDelegate, "$this_adapterDelegate");
        // Uses the configuration view through its DisposableScrollView type to get the
        // CompositeDisposable that receives the result subscription.
        CompositeDisposable compositeDisposable = configurationView.getCompositeDisposable();
        ChooseTimeBottomSheet bottomSheet = new ChooseTimeBottomSheet();
        String string = context.getString(R.string.meditation_timer_meditation_time);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        List<Integer> frequencies = meditationTimer.repeatCounts;
        List<Duration> durations = meditationTimer.sessionDurations;
        int frequency = phase.frequency;
        long duration = phase.duration;
        // Shows the sheet in the Activity found from the context, titled with the meditation-time
        // string resource.
        bottomSheet.from(new ChooseTimeData(string, frequencies, durations, frequency, duration), ContextExtensionsKt.findActivity(context));
        SingleSubject results = bottomSheet.timeSubject;
        results.getClass();
        // SingleHide wraps timeSubject so the subscriber sees a plain Single instead of the
        // subject itself. The subscription, whose handler also gets the value 3, is passed to
        // RxUtils.add together with the view's CompositeDisposable.
        RxUtils.add(compositeDisposable, RxUtils.subscribe(new SingleHide<>(results), new BillingPipelineFunction(configurationView, 3, adapterDelegate)));
    }
}
