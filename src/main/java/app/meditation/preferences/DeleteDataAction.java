/*
 * When invoked, shows a loading dialog on the host activity and launches a DeleteAndDismissJob
 * coroutine that is handed the dialog. It returns Unit immediately, without waiting for the job.
 */
package app.meditation.preferences;

import app.actions.HostActivity;
import app.actions.LoadingDialog;

import com.vanniktech.feature.meditationtimer.preferences.DeleteAndDismissJob;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteDataAction implements Function0 {

    public final HostActivity activity;

    public DeleteDataAction(final HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final LoadingDialog loadingDialog = LoadingDialog.Factory.show(activity);
        // The job runs in the activity's lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAndDismissJob(activity, loadingDialog, null));
        return Unit.INSTANCE;
    }
}
