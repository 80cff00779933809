package app.action;

import java.util.concurrent.Callable;

import com.vanniktech.feature.billing.BillingState;

import functions.Mapper;
import reactive.SingleSource;

/**
 * Runs the query for billing.sku only when call() is invoked, so ObservableFromCallable runs it
 * per subscription.
 */
public final class QueryCallable implements Callable {
    public final Mapper query;
    public final BillingState billing;

    public QueryCallable(Mapper query, BillingState billing) {
        this.query = query;
        this.billing = billing;
    }

    @Override
    public final Object call() {
        return (SingleSource) query.invoke(billing.sku);
    }
}
