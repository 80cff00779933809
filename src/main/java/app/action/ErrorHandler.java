/*
 * Holds one activity and, by kind, either reports a failed ads-removal purchase or opens a time
 * dialog. Kind 0 shows a retry toast and logs the throwable. Every other kind ignores the Unit it
 * receives, shows the dialog and returns the dialog's selections field.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import app.choosetime.ChooseTimeBottomSheet;
import com.vanniktech.meditationtimer.R;
import dialogs.TimeDialog;
import app.logging.ErrorLogger;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.jvm.functions.Function1;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import kotlin.Unit;

public final class ErrorHandler implements Function1 {
    public final int kind;
    public final HostActivity activity;

    /**
     * The activity comes first and the kind second in the argument list.
     */
    public ErrorHandler(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        HostActivity hostActivity = this.activity;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                ContextExtensionsKt.showToast(hostActivity, R.string.error_retry);
                ErrorLogger errorLogger = MeditationTimerSoundKt.getAppComponent(hostActivity).errorLogger;
                Intrinsics.checkNotNull(th);
                // Throws before logging if the throwable is null; the failure is recorded under
                // the in-app purchase tag.
                errorLogger.error("InAppPurchase", "Failed to buy remove ads", th);
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                Intrinsics.checkNotNullParameter(unit, "it");
                TimeDialog timeDialog = new TimeDialog();
                // Both fields are set before show, so the dialog starts from a zero duration with
                // editing turned off.
                timeDialog.initialDuration = 0L;
                timeDialog.editable = false;
                timeDialog.show(hostActivity.getSupportFragmentManager(), "TimeDialog");
                // Returned right after show, before the user has picked anything, so the caller
                // gets the selections object itself rather than a chosen value.
                return timeDialog.selections;
        }
    }
}
