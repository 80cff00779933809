package app.action;

import android.content.SharedPreferences;

import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import app.actions.HostActivity;
import core.Concatenator;
import core.CoreComponents;
import disposables.DisposableSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import reactive.SingleStream;
import rxutil.RxExtensions;
import schedulers.MainThreadSchedulers;
import schedulers.TaskScheduler;
import singles.ObserveOnSingle;

/**
 * Handles the Boolean result of an upsale check. Only FALSE leads on to fetching the price and
 * showing the dialog.
 */
public final class MaybeUpSaleHandler implements Function1 {
    public final DisposableSet compositeDisposable;
    public final HostActivity activity;
    public final boolean flag;
    public final UpsaleConfig discountInfo;
    public final String key;
    public final PurchaseInteractor purchaseInteractor;
    public final SharedPreferences preferences;
    public final Function0 onPurchased;

    public MaybeUpSaleHandler(SharedPreferences sharedPreferences, String key, HostActivity hostActivity, DisposableSet compositeDisposable, PurchaseInteractor purchaseInteractor, boolean flag, UpsaleConfig upsaleConfig, MeditationTimerMainActivity.OnPurchased onPurchased) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.activity = hostActivity;
        this.compositeDisposable = compositeDisposable;
        this.purchaseInteractor = purchaseInteractor;
        this.flag = flag;
        this.discountInfo = upsaleConfig;
        this.onPurchased = onPurchased;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        UpsaleConfig upsaleConfig = this.discountInfo;
        Boolean bool = (Boolean) obj;
        String str = this.key;
        Intrinsics.checkNotNullParameter(str, "$key");
        HostActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$this_maybeUpSaleDialog");
        DisposableSet disposableSet = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposableSet, "$compositeDisposable");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$interactor");
        Function0 callback = this.onPurchased;
        Intrinsics.checkNotNullParameter(callback, "$onPurchased");
        // The key is written as true before the check, so it is recorded whether or not the dialog
        // appears. apply saves asynchronously.
        this.preferences.edit().putBoolean(str, true).apply();
        // Unboxing means a null Boolean throws NullPointerException.
        if (!bool.booleanValue()) {
            Concatenator concatenator = CoreComponents.concatenator(hostActivity);
            SingleStream single = purchaseInteractor.priceInfo();
            TaskScheduler scheduler = MainThreadSchedulers.mainThread();
            // getClass throws NullPointerException if priceInfo returned null.
            single.getClass();
            // Price info is delivered on the main thread, where the dialog is built. The
            // subscription joins the shared disposable set.
            RxExtensions.add(disposableSet, RxExtensions.subscribeBy(new ObserveOnSingle<>(single, scheduler), new UpsaleDialogFunction(hostActivity, z, upsaleConfig, concatenator, disposableSet, purchaseInteractor, callback)));
        }
        return Unit.INSTANCE;
    }
}
