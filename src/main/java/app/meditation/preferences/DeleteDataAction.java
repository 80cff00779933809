package app.meditation.preferences;

import androidx.lifecycle.k_2;

import app.actions.HostActivity;
import app.actions.LoadingDialog;

import com.vanniktech.feature.meditationtimer.preferences.DeleteAndDismissJob;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Shows a loading dialog, then hands it with the activity to a DeleteAndDismissJob in the
 * activity's lifecycle scope.
 */
public final class DeleteDataAction implements Function0 {

    public final HostActivity activity;

    public DeleteDataAction(final HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final LoadingDialog loadingDialog = LoadingDialog.Factory.show(activity);
        k_2.p(LifecycleOwnerKt.getLifecycleScope(activity), null, new DeleteAndDismissJob(activity, loadingDialog, null), 3);
        return Unit.INSTANCE;
    }
}
