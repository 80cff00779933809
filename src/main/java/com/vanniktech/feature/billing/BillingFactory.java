/*
 * Builds the purchase interactor that screens use. When the app configuration asks for fake
 * billing, it returns an in-memory repository. Otherwise it returns a real billing repository over
 * a fresh billing connection that logs errors through the app's error logger. The caller's
 * CompositeDisposable receives the connection's teardown action. The premium variant is the same
 * call fixed to the sku "premium" with no fallback.
 */
package com.vanniktech.feature.billing;

import android.app.Application;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.billing.BillingConnection;
import app.actions.HostActivity;
import app.logging.ErrorLogger;
import app.action.BillingLogger;
import app.action.DisposeAction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class BillingFactory {
    /**
     * fallbackSku is not null-checked and may be null; it is passed unchanged to whichever
     * repository is built.
     */
    public static final PurchaseInteractor createBillingManager(HostActivity activity, String sku, String fallbackSku, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // an in-memory repository replaces the real billing when configured
        if (MeditationTimerSoundKt.getAppComponent(activity).appConfiguration.fakeBilling) {
            // The fake path opens no connection and adds nothing to compositeDisposable.
            return new FakeBillingRepository(sku, fallbackSku);
        }
        ErrorLogger errorLogger = MeditationTimerSoundKt.getAppComponent(activity).errorLogger;
        BillingLogger billingLogger = new BillingLogger(errorLogger);
        BillingConnection billingConnection = new BillingConnection(activity, billingLogger);
        // Teardown is registered before the repository is returned, so disposing or clearing the
        // caller's container runs a DisposeAction over this connection.
        DisposableKt.plusAssign(compositeDisposable, Disposable.fromAction(new DisposeAction(billingConnection)));
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return new BillingRepository(application, billingConnection, sku, fallbackSku);
    }

    public static final PurchaseInteractor createPremiumBilling(
            HostActivity hostActivity,
            CompositeDisposable compositeDisposable
    ) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // A null fallbackSku means the fake repository's isPurchased looks only at the "premium"
        // entry.
        return createBillingManager(hostActivity, "premium", null, compositeDisposable);
    }
}
