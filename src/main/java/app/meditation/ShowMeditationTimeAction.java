/*
 * On a Unit event, opens a time picker sheet over the activity, titled with the meditation time
 * string and offering the view model's repeat counts and session durations. The picked value is
 * sent to ViewBindingLambda variant 2. The subscription is added to the view's composite
 * disposable, so disposing that container stops delivery.
 */
package app.meditation;

import app.action.ViewBindingLambda;
import app.actions.HostActivity;
import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.ChooseTimeData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import app.rx.RxUtils;
import io.reactivex.rxjava3.internal.operators.single.SingleHide;
import kotlin.time.DurationUnit;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.meditationtimer.R;
import java.util.List;

public final class ShowMeditationTimeAction implements Function1 {
    public final CalendarViewModel meditationTimer;
    public final HostActivity activity;
    public final MeditationTimerConfigurationView view;

    public ShowMeditationTimeAction(MeditationTimerConfigurationView meditationTimerConfigurationView, CalendarViewModel meditationTimer, HostActivity activity) {
        this.view = meditationTimerConfigurationView;
        this.meditationTimer = meditationTimer;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(this.view, "this$0");
        Intrinsics.checkNotNullParameter(this.meditationTimer, "$meditationTimer");
        Intrinsics.checkNotNullParameter(this.activity, "$activity");
        // Fetched first so that the subscription made at the end can be registered with it.
        CompositeDisposable compositeDisposable = this.view.getCompositeDisposable();
        ChooseTimeBottomSheet chooseTimeBottomSheet = new ChooseTimeBottomSheet();
        String string = this.view.getContext().getString(R.string.meditation_timer_meditation_time);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        List<Integer> repeatCounts = this.meditationTimer.repeatCounts;
        List<Duration> sessionDurations = this.meditationTimer.sessionDurations;
        // The sheet is shown before subscribing. The values 1 and a 15-minute duration are passed
        // in as fixed arguments next to the two lists.
        chooseTimeBottomSheet.from(new ChooseTimeData(string, repeatCounts, sessionDurations, 1, DurationKt.toDuration(15, DurationUnit.MINUTES)), this.activity);
        // Wrapping the subject in SingleHide hides its identity from the subscriber, which
        // receives at most one value.
        RxUtils.add(compositeDisposable, RxUtils.subscribe(new SingleHide<>(chooseTimeBottomSheet.timeSubject), new ViewBindingLambda(2, this.view)));
        return Unit.INSTANCE;
    }
}
