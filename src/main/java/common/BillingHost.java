package common;

import app.actions.HostActivity;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implemented by the Application: applying a theme colour the user picked, through the purchase
 * flow when the colour has to be paid for.
 */
public interface BillingHost {
    /**
     * Applies {@code color} (0: the default colour) for {@code activity}; the returned disposable
     * ends a purchase flow still running.
     */
    Disposable createBilling(HostActivity activity, int color);
}
