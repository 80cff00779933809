/*
 * Receives a Boolean and records under key that the check ran. When the Boolean is false, it
 * fetches the price and opens an up-sale dialog through UpsaleDialogFunction. Every reference it
 * needs is captured at construction and handed on, so the dialog and any later purchase share the
 * same CompositeDisposable, interactor and onPurchased callback.
 */
package app.action;

import android.content.SharedPreferences;

import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import app.actions.HostActivity;
import app.common.TextFormatter;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import app.rx.RxUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class MaybeUpSaleHandler implements Function1 {
    public final CompositeDisposable compositeDisposable;
    public final HostActivity activity;
    /**
     * true selects the premium dialog built from discountInfo; false selects the remove-ads
     * dialog.
     */
    public final boolean flag;
    /**
     * Needed only when flag is true; UpsaleDialogFunction asserts it is non-null in that case.
     */
    public final Premium discountInfo;
    public final String key;
    public final PurchaseInteractor purchaseInteractor;
    public final SharedPreferences preferences;
    public final Function0 onPurchased;

    public MaybeUpSaleHandler(SharedPreferences sharedPreferences, String key, HostActivity hostActivity, CompositeDisposable compositeDisposable, PurchaseInteractor purchaseInteractor, boolean flag, Premium upsaleConfig, Function0 onPurchased) {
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
        Premium upsaleConfig = this.discountInfo;
        Boolean bool = (Boolean) obj;
        String str = this.key;
        Intrinsics.checkNotNullParameter(str, "$key");
        HostActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$this_maybeUpSaleDialog");
        CompositeDisposable disposableSet = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposableSet, "$compositeDisposable");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$interactor");
        Function0 callback = this.onPurchased;
        Intrinsics.checkNotNullParameter(callback, "$onPurchased");
        // The key is written as true before the Boolean is checked, so it is set whether or not
        // the dialog appears. apply() writes to disk asynchronously.
        this.preferences.edit().putBoolean(str, true).apply();
        // Only a false input triggers the price request; true returns Unit at once. Unboxing a
        // null input throws NullPointerException.
        if (!bool.booleanValue()) {
            TextFormatter concatenator = MeditationTimerSoundKt.getAppComponent(hostActivity).textFormatter;
            Single single = purchaseInteractor.getPrice();
            // The price is observed on the main thread because the next step shows a dialog.
            Scheduler scheduler = AndroidSchedulers.mainThread();
            single.getClass();
            // The subscription joins the shared CompositeDisposable, so disposing that set cancels
            // a pending price request and the dialog that would follow it.
            DisposableKt.plusAssign(disposableSet, RxUtils.subscribe(single.observeOn(scheduler), new UpsaleDialogFunction(hostActivity, z, upsaleConfig, concatenator, disposableSet, purchaseInteractor, callback)));
        }
        return Unit.INSTANCE;
    }
}
