package app.meditation.preferences;

import androidx.preference.Preference;

import app.action.ActionFunction;
import app.action.ChainedFunction;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;
import app.common.BarStyleFactory;
import app.meditation.MeditationActionLambda;

import android.content.Context;

import rx.RxUtils;

import com.vanniktech.feature.meditationtimer.preferences.MeditationTimerExportPreference;
import com.vanniktech.feature.preferences.VanniktechPreference;

import functions.Callback;

import listeners.FailureListener;

import observers.ConsumerPair;

import operators.CallableSource;
import operators.ObservableObserveOn;

import schedulers.Scheduler;
import schedulers.Schedulers;

import tasks.ActivityCallable;

import work.WorkSchedulers;

/**
 * The fields serve two roles: d() treats target as the export preference, while onFailure() needs
 * context to be a HostActivity and target a Callback.
 */
public final class ExportPreferenceHandler implements Preference.e_2, FailureListener {
    public final Context context;
    public final Object target;

    public ExportPreferenceHandler(Context context, Object obj) {
        this.context = context;
        this.target = obj;
    }

    @Override
    public final void d(Preference preference) {
        VanniktechPreference target = (MeditationTimerExportPreference) this.target;
        Context context = this.context;

        HostActivity activity = ContextExtensionsKt.findActivity(context);

        final LoadingDialog loadingDialog = LoadingDialog.Factory.show(activity);

        Scheduler scheduler = Schedulers.mainThread();
        // The callable runs on the background work scheduler, and its result or error is delivered
        // on the main thread.
        ObservableObserveOn source = new ObservableObserveOn(new CallableSource(new ActivityCallable(1, activity)).subscribeOn(WorkSchedulers.BACKGROUND), scheduler);
        ConsumerPair disposable = new ConsumerPair(new CallbackConsumer(0, new MeditationActionLambda(loadingDialog, 1, activity)), new ChainedFunction(3, new ActionFunction(loadingDialog, 2, activity)));
        source.subscribe(disposable);
        // The subscription joins the preference's disposables, so disposing them cancels a running
        // export.
        RxUtils.addTo(target.disposables, disposable);
    }

    @Override
    public final void onFailure(Exception exception) {
        HostActivity activity = (HostActivity) this.context;
        Callback callback = (Callback) this.target;
        BarStyleFactory.of(activity).logger().error("Rating", "Failed to start", exception);
        // A null callback only skips the follow-up; the failure is still logged.
        if (callback != null) {
            callback.invoke();
        }
    }
}
