/*
 * Lets screens react to billing. observeEntitlement, with billing on, creates an interactor for a
 * feature's sku with "premium" as fallback, checks ownership once and hands the answer on the main
 * thread to PurchaseIfNecessary; with billing off it returns whatever Disposable the fallback
 * produces. observePurchaseState starts a purchase with showError false and routes the outcome on
 * the main thread to callbacks built around onPurchased and onNotPurchased.
 */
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseObservables {
    public static Disposable observeEntitlement(HostActivity activity, boolean billingEnabled, final Premium premium, final PremiumFeature premiumFeature, final Function0 fallback) {
        // Built before the argument checks and passed to PurchaseIfNecessary as its last argument.
        PreferenceDescriptorFactory callback = new PreferenceDescriptorFactory(0);
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(premiumFeature, "premiumFeature");
        final Disposable disposable;
        // With billing on, the returned Disposable is the container holding both the connection
        // teardown and the isPurchased subscription, so disposing it stops both.
        if (billingEnabled) {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            // Passing "premium" as fallback means owning premium also counts for this feature in
            // the fake repository.
            PurchaseInteractor interactor = BillingFactory.createBillingManager(activity, premiumFeature.sku, "premium", compositeDisposable);
            Single purchased = interactor.isPurchased();
            Scheduler scheduler = AndroidSchedulers.mainThread();
            purchased.getClass();
            // Only a success consumer is given, so an isPurchased error reaches RxJavaPlugins'
            // global error handler.
            DisposableKt.plusAssign(compositeDisposable, purchased.observeOn(scheduler).subscribe(new PurchaseIfNecessary(premium, premiumFeature, interactor, activity, null, compositeDisposable, fallback, callback)::invoke));
            disposable = compositeDisposable;
        } else {
            // The fallback's result is cast to Disposable, so it must return one or null; a value
            // of another type throws ClassCastException.
            disposable = (Disposable) fallback.invoke();
        }
        return disposable;
    }

    public static final ConsumerSingleObserver observePurchaseState(PurchaseInteractor interactor, HostActivity activity, Function0 onNotPurchased, Function0 onPurchased) {
        Single state = interactor.purchase(false);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        state.getClass();
        Single stream = state.observeOn(scheduler);

        // The success value goes through BillingResultHandler, which holds both callbacks; errors
        // go through ErrorCallback, which holds only onPurchased.
        BillingResultHandler resultHandler = new BillingResultHandler(activity, onPurchased, onNotPurchased);
        ErrorSupplier errorSupplier = new ErrorSupplier(1, resultHandler);

        ErrorCallback errorCallback = new ErrorCallback(activity, onPurchased, 1);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(1, errorCallback);

        // ConsumerSingleObserver is itself a Disposable, so the caller can drop the pending
        // purchase result by disposing the returned object.
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver<>(errorSupplier, consumerAdapter);
        stream.subscribe(consumerPair);

        return consumerPair;
    }
}
