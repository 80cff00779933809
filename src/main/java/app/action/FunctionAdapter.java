/*
 * Groups three small mapping functions chosen by kind. A billing result becomes a pair of itself
 * and a message resource, and a meditation configuration becomes its name. Any other kind logs a
 * throwable through Timber and returns Unit. No state is kept beyond kind.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.MeditationTimerApplication;
import com.vanniktech.meditationtimer.R;
import app.meditation.MeditationConfiguration;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.Pair;
import kotlin.Unit;

public final class FunctionAdapter implements Function1 {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                PurchaseInteractor.BillingResult billingResult = (PurchaseInteractor.BillingResult) obj;
                Intrinsics.checkNotNullParameter(billingResult, "it");
                // Maps by ordinal: 0 gives billing_not_supported, 1 gives 0 (no message), 2 gives
                // ads_removal_success, and any other ordinal throws. For example, ordinal 1
                // returns Pair(result, 0), which ResultFunction kind 0 then shows nothing for,
                // because it only shows values above zero.
                int ordinal = billingResult.ordinal();
                int i2 = 0;
                if (ordinal == 0) {
                    i2 = R.string.billing_not_supported;
                } else if (ordinal != 1) {
                    if (ordinal == 2) {
                        i2 = R.string.ads_removal_success;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return new Pair(billingResult, Integer.valueOf(i2));
            case 1:
                MeditationConfiguration meditationConfiguration = (MeditationConfiguration) obj;
                Intrinsics.checkNotNullParameter(meditationConfiguration, "it");
                return meditationConfiguration.name;
            default:
                Throwable th = (Throwable) obj;
                Timber.Forest logTree = Timber.Forest;
                // The tag is set just before the call, so it applies to this one log entry.
                logTree.tag("RxJava");
                logTree.e(th);
                return unit2;
        }
    }
}
