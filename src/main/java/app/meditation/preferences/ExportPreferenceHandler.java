/*
 * Acts as one of two listeners, depending on how it was built. As a preference click listener, it
 * shows a loading dialog and runs an ActivityCallable on the io scheduler. The result is delivered
 * on the Android main thread to a success consumer and an error function, both built with the
 * dialog and activity, and the subscription is registered in the export preference's disposables.
 * As a Tasks failure listener, it logs the exception under the "Rating" tag and then runs the
 * callback if one was given.
 */
package app.meditation.preferences;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import androidx.preference.Preference;

import app.action.ActionFunction;
import app.action.ChainedFunction;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;
import app.common.BarStyleFactory;
import app.meditation.MeditationActionLambda;

import android.content.Context;

import app.rx.RxUtils;

import com.vanniktech.feature.meditationtimer.preferences.MeditationTimerExportPreference;
import com.vanniktech.feature.preferences.VanniktechPreference;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import tasks.ActivityCallable;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The fields serve two roles: onPreferenceClick() treats target as the export preference, while
 * onFailure() needs context to be a HostActivity and target a Callback.
 */
public final class ExportPreferenceHandler implements Preference.OnPreferenceClickListener, OnFailureListener {
    public final Context context;
    public final Object target;

    public ExportPreferenceHandler(Context context, Object obj) {
        this.context = context;
        this.target = obj;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        VanniktechPreference target = (MeditationTimerExportPreference) this.target;
        Context context = this.context;

        HostActivity activity = ContextExtensionsKt.findActivity(context);

        final LoadingDialog loadingDialog = LoadingDialog.Factory.show(activity);

        Scheduler scheduler = AndroidSchedulers.mainThread();
        // subscribeOn moves the callable's work to the io scheduler, and observeOn switches its
        // success and error callbacks back to the main thread, where they can touch the dialog.
        Single source = Single.fromCallable(new ActivityCallable(1, activity)).subscribeOn(Schedulers.io()).observeOn(scheduler);
        ConsumerSingleObserver disposable = new ConsumerSingleObserver(new CallbackConsumer(0, new MeditationActionLambda(loadingDialog, 1, activity)), new ChainedFunction(3, new ActionFunction(loadingDialog, 2, activity)));
        source.subscribe(disposable);
        // Registering the observer ties the running export to the preference's disposables, so
        // disposing them cancels it.
        RxUtils.addTo(target.disposables, disposable);
        // Returning true reports the click as handled.
        return true;
    }

    @Override
    public final void onFailure(Exception exception) {
        HostActivity activity = (HostActivity) this.context;
        Function0 callback = (Function0) this.target;
        MeditationTimerSoundKt.getAppComponent(activity).errorLogger.error("Rating", "Failed to start", exception);
        if (callback != null) {
            callback.invoke();
        }
    }
}
