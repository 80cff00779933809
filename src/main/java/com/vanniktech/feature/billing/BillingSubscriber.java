/*
 * Starts one check of whether the interactor's item is bought and delivers the answer on Android's
 * main thread to a PurchaseStateHandler, which gets the interactor, activity, container and
 * checkState. The caller gets the container back and disposes it to drop the pending check.
 */
package com.vanniktech.feature.billing;

import app.action.PurchaseStateHandler;
import app.actions.HostActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function1;

public final class BillingSubscriber {
    public static final CompositeDisposable createDisposable(PurchaseInteractor interactor, HostActivity activity, Function1 checkState) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single purchased = interactor.isPurchased();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        purchased.getClass();
        // Only a success consumer is given, so an error from isPurchased goes to RxJavaPlugins'
        // global error handler.
        DisposableKt.plusAssign(compositeDisposable, purchased.observeOn(scheduler).subscribe(new PurchaseStateHandler(interactor, activity, compositeDisposable, checkState)::invoke));
        return compositeDisposable;
    }
}
