package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import app.actions.LoadingDialog;
import app.disposables.CompositeDisposable;
import functions.Callback;
import functions.Mapper;
import reactive.PurchaseStream;
import rxutils.RxUtils;
import scheduling.Scheduler;
import scheduling.Schedulers;
import singleops.ObservableObserveOn;
import stdlib.Unit;

/**
 * Subscribers get onPurchased right away. Everyone else first loads the offer and then sees the
 * purchase dialog.
 */
public final class PurchaseIfNecessary implements Mapper {
    public final Callback onPurchased;
    public final CompositeDisposable compositeDisposable;
    public final PurchaseInteractor interactor;
    public final LoadingDialog purchaseHelper;
    public final HostActivity activity;
    public final Premium premiumInfo;
    public final PremiumFeature premiumFeature;
    public final Callback onNotPurchased;

    public PurchaseIfNecessary(Premium premiumInfo, PremiumFeature premiumFeature, PurchaseInteractor interactor,
            HostActivity activity, LoadingDialog purchaseHelper, CompositeDisposable compositeDisposable,
            Callback onPurchased, Callback onNotPurchased) {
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
        // A null input throws NullPointerException when it is unboxed.
        Boolean subscribed = (Boolean) o;
        if (subscribed) {
            onPurchased.invoke();
        } else {
            PurchaseStream offer = interactor.loadOffer();
            // The offer is delivered on the main thread because ShowPurchaseDialog builds and
            // shows a dialog.
            Scheduler mainThread = Schedulers.mainThread();
            // The subscription is added to compositeDisposable, so disposing it stops a pending
            // offer load.
            RxUtils.add(compositeDisposable, RxUtils.subscribeBy(new ObservableObserveOn<>(offer, mainThread),
                    new ShowPurchaseDialog(premiumInfo, premiumFeature, interactor, activity, purchaseHelper,
                            compositeDisposable, onPurchased, onNotPurchased)));
        }
        return Unit.INSTANCE;
    }
}
