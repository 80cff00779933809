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

import hb.m_2;

import ka.l_2;

import app.collections.j_2;

/**
 * Each operation first connects through billing, then continues with the BillingState obtained
 * from state.
 */
public final class BillingRepository implements PurchaseInteractor {
    public final Application application;
    public final Billing billing;
    public final String sku;
    public final String fallbackSku;
    public final m_2 state;

    public BillingRepository(Application application, BillingConnection billing, String sku, String fallbackSku) {
        j_2.e(sku, "sku");
        this.application = application;
        this.billing = billing;
        this.sku = sku;
        this.fallbackSku = fallbackSku;
        this.state = new m_2<>(new BillingStateFactory(0, this));
    }

    /**
     * Connects, then runs the purchase query built from the state and mapper. showError is passed
     * through unchanged.
     */
    @Override
    public final l_2<BillingResult> purchase(boolean showError) {
        BillingState billingState = (BillingState) state.getValue();
        BillingMapper mapper = new BillingMapper(0, this);
        // getClass() only serves as a null check on billingState.
        billingState.getClass();

        ya.e_2 single = this.billing.connect();
        Boolean b = Boolean.TRUE;
        single.getClass();
        if (b == null) {
            throw new NullPointerException("completionValue is null");
        }
        // The connection's completion is turned into the value TRUE for the next step.
        ua.c_2 just = new ua.c_2<>(single, b);
        MultiHandlerTask task = new MultiHandlerTask(billingState);
        ya.k_2 resume = new ya.k_2<>(just, task);
        PurchaseQueryOnSupported query = new PurchaseQueryOnSupported(mapper, billingState, showError);
        ActionHandler handler = new ActionHandler(1, query);
        return new ya.d_2<>(resume, handler);
    }

    @Override
    public final l_2<PurchaseOutcome> getPrice() {
        BillingState billingState = (BillingState) state.getValue();
        LocaleAndListLambda priceLambda = new LocaleAndListLambda(0, this);
        billingState.getClass();

        ya.e_2 single = this.billing.connect();
        Boolean b = Boolean.TRUE;
        single.getClass();
        if (b == null) {
            throw new NullPointerException("completionValue is null");
        }

        ua.c_2 just = new ua.c_2<>(single, b);
        MultiHandlerTask task = new MultiHandlerTask(billingState);
        ya.k_2 resume = new ya.k_2<>(just, task);
        ActionFunction actionFunction = new ActionFunction(priceLambda, 0, billingState);
        ChainedFunction chained = new ChainedFunction(0, actionFunction);

        return new ya.d_2<>(resume, chained);
    }

    @Override
    public final l_2<Boolean> isPurchased() {
        BillingState billingState = (BillingState) state.getValue();
        final androidx.activity.e_2 lambda = new androidx.activity.e_2(1, this);
        billingState.getClass();

        ya.e_2 single = this.billing.connect();
        Boolean b = Boolean.TRUE;
        single.getClass();
        if (b == null) {
            throw new NullPointerException("completionValue is null");
        }
        ua.c_2 just = new ua.c_2<>(single, b);
        MultiHandlerTask task = new MultiHandlerTask(billingState);
        ya.k_2 resume = new ya.k_2<>(just, task);

        BillingPipelineFunction pipeline = new BillingPipelineFunction(lambda, 0, billingState);
        ResultMapper resultMapper = new ResultMapper(0, pipeline);
        ya.d_2 flatMap = new ya.d_2<>(resume, resultMapper);

        MultiResultLambda multi = new MultiResultLambda(0, billingState);
        ActionHandler handler = new ActionHandler(0, multi);
        ya.b_2 chain = new ya.b_2<>(flatMap, handler);

        BillingFallbackFunction consumer = new BillingFallbackFunction(2, billingState);
        return new ya.k_2<>(chain, consumer);
    }
}
