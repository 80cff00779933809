/*
 * Reacts to a Unit event by launching the configuration view's SaveConfigurationCoroutine in the
 * host activity's lifecycle scope. The coroutine is handed the timer, the view and the activity.
 */
package app.meditation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.actions.HostActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;

public final class LaunchTimerCoroutine implements Function1 {
    public final HostActivity activity;
    public final CalendarViewModel meditationTimer;
    public final MeditationTimerConfigurationView view;

    public LaunchTimerCoroutine(MeditationTimerConfigurationView meditationTimerConfigurationView, CalendarViewModel meditationTimer, HostActivity hostActivity) {
        this.activity = hostActivity;
        this.meditationTimer = meditationTimer;
        this.view = meditationTimerConfigurationView;
    }

    /**
     * The Unit payload is ignored. The three captured references are null-checked before anything
     * is launched.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(this.activity, "$activity");
        Intrinsics.checkNotNullParameter(this.meditationTimer, "$meditationTimer");
        Intrinsics.checkNotNullParameter(this.view, "this$0");
        // With the default start mode, the coroutine is scheduled right away. The returned job is
        // not kept; the lifecycle scope owns it and cancels it when that scope ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeditationTimerConfigurationView.SaveConfigurationCoroutine(this.meditationTimer, this.view, this.activity, null));
        return Unit.INSTANCE;
    }
}
