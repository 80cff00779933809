/*
 * Receives whether the feature is already owned. If it is, the purchased callback runs at once.
 * Otherwise it fetches the price and, on the main thread, hands the outcome to ShowPurchaseDialog,
 * built from the same collaborators. The loading dialog passed in travels to ShowPurchaseDialog,
 * which dismisses it once the price arrives. The price subscription is kept in the shared
 * composite.
 */
package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import app.actions.LoadingDialog;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;
import app.rx.RxUtils;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Unit;

public final class PurchaseIfNecessary implements Function1 {
    public final Function0 onPurchased;
    public final CompositeDisposable compositeDisposable;
    public final PurchaseInteractor interactor;
    public final LoadingDialog purchaseHelper;
    public final HostActivity activity;
    public final Premium premiumInfo;
    public final PremiumFeature premiumFeature;
    public final Function0 onNotPurchased;

    public PurchaseIfNecessary(Premium premiumInfo, PremiumFeature premiumFeature, PurchaseInteractor interactor,
            HostActivity activity, LoadingDialog purchaseHelper, CompositeDisposable compositeDisposable,
            Function0 onPurchased, Function0 onNotPurchased) {
        this.onPurchased = onPurchased;
        this.compositeDisposable = compositeDisposable;
        this.interactor = interactor;
        this.purchaseHelper = purchaseHelper;
        this.activity = activity;
        this.premiumInfo = premiumInfo;
        this.premiumFeature = premiumFeature;
        this.onNotPurchased = onNotPurchased;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean subscribed = (Boolean) o;
        // A null argument throws NullPointerException on unboxing.
        if (subscribed) {
            onPurchased.invoke();
        } else {
            // The price is requested only when not already subscribed, so owners never trigger a
            // billing query.
            Single offer = interactor.getPrice();
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // The disposable is added to the composite, so disposing it cancels a pending price
            // request before any dialog appears.
            DisposableKt.plusAssign(compositeDisposable, RxUtils.subscribe(offer.observeOn(mainThread),
                    new ShowPurchaseDialog(premiumInfo, premiumFeature, interactor, activity, purchaseHelper,
                            compositeDisposable, onPurchased, onNotPurchased)));
        }
        return Unit.INSTANCE;
    }
}
