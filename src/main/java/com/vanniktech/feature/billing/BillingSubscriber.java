package com.vanniktech.feature.billing;

import app.action.PurchaseStateHandler;
import app.actions.HostActivity;

import rx.RxUtils;

public final class BillingSubscriber {
    /**
     * PurchaseStateHandler receives the ownership result and the same composite. The caller must
     * dispose that composite to drop the subscription and the connection.
     */
    public static final na.b_2 createDisposable(PurchaseInteractor interactor, HostActivity activity, ub.l_2 checkState) {
        na.b_2 compositeDisposable = new na.b_2();
        ka.l_2 purchased = interactor.isPurchased();
        ma.b_2 scheduler = ma.a_2.a();
        purchased.getClass();
        RxUtils.addTo(compositeDisposable, RxUtils.subscribeWith(new ya.j_2<>(purchased, scheduler), new PurchaseStateHandler(interactor, activity, compositeDisposable, checkState)));
        return compositeDisposable;
    }
}
