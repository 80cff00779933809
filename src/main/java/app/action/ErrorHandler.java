package app.action;

import checks.Checks;
import app.choosetime.ChooseTimeBottomSheet;
import com.vanniktech.meditationtimer.R;
import dialogs.TimeDialog;
import durations.DurationValue;
import errors.ErrorLogger;
import formatting.Dependencies;
import functions.Mapper;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import values.VoidValue;

/**
 * Kind 0 reports a failed ad-removal purchase; other kinds open a read-only duration dialog.
 */
public final class ErrorHandler implements Mapper {
    public final int kind;
    public final HostActivity activity;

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
                Checks.checkParameter(hostActivity, "$activity");
                // The user gets a retry toast, and the failure is logged under the InAppPurchase
                // tag.
                ContextExtensionsKt.showToast(hostActivity, R.string.error_retry);
                ErrorLogger errorLogger = Dependencies.of(hostActivity).logger();
                Checks.checkNotNull(th);
                errorLogger.error("InAppPurchase", "Failed to buy remove ads", th);
                return VoidValue.INSTANCE;
            default:
                VoidValue unit = (VoidValue) obj;
                int i2 = ChooseTimeBottomSheet.ZERO;
                Checks.checkParameter(hostActivity, "$activity");
                Checks.checkParameter(unit, "it");
                int zero = DurationValue.ZERO;
                TimeDialog timeDialog = new TimeDialog();
                // The dialog opens at zero duration, and the duration cannot be edited.
                timeDialog.initialDuration = 0L;
                timeDialog.editable = false;
                timeDialog.Y(hostActivity.q(), "TimeDialog");
                // Returns the dialog's selections instead of a unit, unlike kind 0.
                return timeDialog.selections;
        }
    }
}
