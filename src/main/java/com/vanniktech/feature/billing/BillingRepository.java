/*
 * Implements the three purchase operations as RxJava Singles that share one lazily created
 * BillingState. Each operation first asks the billing connection to connect, turns a successful
 * connection into the value true, and lets MultiHandlerTask replace a connection error with a
 * substitute value. It then flat-maps that Boolean into an operation-specific function built from
 * the state and a lambda bound to this repository. isPurchased adds a side effect on success and
 * turns any remaining error into a returned value.
 */
package com.vanniktech.feature.billing;

import android.app.Application;

import app.action.ActionFunction;
import app.action.ActionHandler;
import app.action.BillingMapper;
import app.action.BillingPipelineFunction;
import app.action.BillingStateFactory;
import app.action.ChainedFunction;
import app.action.LocaleAndListLambda;
import app.action.MultiResultLambda;
import app.action.PurchaseQueryOnSupported;
import app.action.ResultMapper;
import app.billing.BillingConnection;
import core.Billing;
import handlers.BillingFallbackFunction;
import app.scheduler.MultiHandlerTask;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.core.Single;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingRepository implements PurchaseInteractor {
    public final Application application;
    public final Billing billing;
    public final String sku;
    public final String fallbackSku;
    /**
     * Created on the first getValue call by BillingStateFactory and then shared by all three
     * operations; Kotlin's lazy without a mode argument synchronizes that first creation.
     */
    public final Lazy state;

    /**
     * Only sku is null-checked here; billing is a BillingConnection stored under its Billing type.
     */
    public BillingRepository(Application application, BillingConnection billing, String sku, String fallbackSku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.application = application;
        this.billing = billing;
        this.sku = sku;
        this.fallbackSku = fallbackSku;
        this.state = LazyKt.lazy(new BillingStateFactory(0, this));
    }

    @Override
    public final Single<BillingResult> purchase(boolean showError) {
        // Whichever of the three operations runs first triggers creation of the BillingState.
        BillingState billingState = (BillingState) state.getValue();
        BillingMapper mapper = new BillingMapper(0, this);
        // These getClass calls act only as null checks: a null state or Completable throws
        // NullPointerException before any stream is built.
        billingState.getClass();

        Completable single = this.billing.connect();
        Boolean b = Boolean.TRUE;
        single.getClass();
        if (b == null) {
            throw new NullPointerException("completionValue is null");
        }
        // A completed connection emits true. A connection error is handed to MultiHandlerTask,
        // whose returned value continues the chain, so the flatMap below sees either true or that
        // substitute.
        Single<Boolean> just = single.toSingleDefault(b);
        MultiHandlerTask task = new MultiHandlerTask(billingState);
        Single<Boolean> resume = just.onErrorReturn(task);
        PurchaseQueryOnSupported query = new PurchaseQueryOnSupported(mapper, billingState, showError);
        ActionHandler handler = new ActionHandler(1, query);
        // The purchase query runs only after the connection Single emits, and it gets the mapper
        // bound to this repository, the shared state and showError.
        return resume.flatMap(handler);
    }

    @Override
    public final Single<PurchaseOutcome> getPrice() {
        BillingState billingState = (BillingState) state.getValue();
        LocaleAndListLambda priceLambda = new LocaleAndListLambda(0, this);
        billingState.getClass();

        Completable single = this.billing.connect();
        Boolean b = Boolean.TRUE;
        single.getClass();
        if (b == null) {
            throw new NullPointerException("completionValue is null");
        }

        Single<Boolean> just = single.toSingleDefault(b);
        MultiHandlerTask task = new MultiHandlerTask(billingState);
        Single<Boolean> resume = just.onErrorReturn(task);
        // The price lambda bound to this repository is wrapped first in ActionFunction with the
        // state, then in ChainedFunction, and the outer function is what flatMap applies to the
        // Boolean.
        ActionFunction actionFunction = new ActionFunction(priceLambda, 0, billingState);
        ChainedFunction chained = new ChainedFunction(0, actionFunction);

        return resume.flatMap(chained);
    }

    @Override
    public final Single<Boolean> isPurchased() {
        BillingState billingState = (BillingState) state.getValue();
        final QueryPurchasesLambda lambda = new QueryPurchasesLambda(1, this);
        billingState.getClass();

        Completable single = this.billing.connect();
        Boolean b = Boolean.TRUE;
        single.getClass();
        if (b == null) {
            throw new NullPointerException("completionValue is null");
        }
        Single<Boolean> just = single.toSingleDefault(b);
        MultiHandlerTask task = new MultiHandlerTask(billingState);
        Single<Boolean> resume = just.onErrorReturn(task);

        // The purchases-query lambda is wrapped with the state in BillingPipelineFunction and then
        // in ResultMapper before being flat-mapped.
        BillingPipelineFunction pipeline = new BillingPipelineFunction(lambda, 0, billingState);
        ResultMapper resultMapper = new ResultMapper(0, pipeline);
        Single flatMap = resume.flatMap(resultMapper);

        MultiResultLambda multi = new MultiResultLambda(0, billingState);
        ActionHandler handler = new ActionHandler(0, multi);
        // doOnSuccess runs MultiResultLambda on the state as a side effect of each successful
        // result and passes the value on unchanged.
        Single chain = flatMap.doOnSuccess(handler);

        BillingFallbackFunction consumer = new BillingFallbackFunction(2, billingState);
        // Any error still in the chain, from the query or the side effect, becomes a returned
        // value through BillingFallbackFunction. The Single therefore ends with a value, not an
        // error, unless that function itself throws.
        return chain.onErrorReturn(consumer);
    }
}
