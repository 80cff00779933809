package com.vanniktech.feature.billing;

import app.action.PreferenceDescriptorFactory;
import app.action.Premium;
import app.action.PremiumFeature;
import app.action.PurchaseIfNecessary;
import app.action.BillingResultHandler;
import app.actions.HostActivity;
import app.callbacks.ConsumerAdapter;
import app.callbacks.ErrorCallback;
import app.callbacks.ErrorSupplier;

import rx.RxUtils;

import ka.l_2;

import app.collections.j_2;

public final class PurchaseObservables {
    /**
     * With billing enabled, PurchaseIfNecessary acts on whether the feature's sku, or premium as
     * fallback, is owned. Otherwise the fallback alone supplies the returned disposable.
     */
    public static na.c_2 observeEntitlement(HostActivity activity, boolean billingEnabled, final Premium premium, final PremiumFeature premiumFeature, final ub.a_2 fallback) {
        PreferenceDescriptorFactory callback = new PreferenceDescriptorFactory(0);
        j_2.e(activity, "<this>");
        j_2.e(premiumFeature, "premiumFeature");
        final na.c_2 disposable;
        if (billingEnabled) {
            // A fresh composite holds both the billing connection and the subscription, so
            // disposing the returned value ends both.
            na.b_2 compositeDisposable = new na.b_2();
            PurchaseInteractor interactor = BillingFactory.createBillingManager(activity, premiumFeature.sku, "premium", compositeDisposable);
            l_2 purchased = interactor.isPurchased();
            ma.b_2 scheduler = ma.a_2.a();
            // getClass() here only serves as a null check on purchased.
            purchased.getClass();
            RxUtils.addTo(compositeDisposable, RxUtils.subscribeWith(new ya.j_2<>(purchased, scheduler), new PurchaseIfNecessary(premium, premiumFeature, interactor, activity, null, compositeDisposable, fallback, callback)));
            disposable = compositeDisposable;
        } else {
            // fallback must return a disposable, because its result is cast without a check.
            disposable = (na.c_2) fallback.c();
        }
        return disposable;
    }

    /**
     * Starts a purchase with showError false, handled by BillingResultHandler and ErrorCallback.
     * The returned observer is the caller's handle on the subscription.
     */
    public static final ta.d_2 observePurchaseState(PurchaseInteractor interactor, HostActivity activity, ub.a_2 onNotPurchased, ub.a_2 onPurchased) {
        l_2 state = interactor.purchase(false);
        ma.b_2 scheduler = ma.a_2.a();
        state.getClass();
        l_2 stream = new ya.j_2<>(state, scheduler);

        BillingResultHandler resultHandler = new BillingResultHandler(activity, onPurchased, onNotPurchased);
        ErrorSupplier errorSupplier = new ErrorSupplier(1, resultHandler);

        ErrorCallback errorCallback = new ErrorCallback(activity, onPurchased, 1);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(1, errorCallback);

        ta.d_2 consumerPair = new ta.d_2<>(errorSupplier, consumerAdapter);
        stream.a(consumerPair);

        return consumerPair;
    }
}
