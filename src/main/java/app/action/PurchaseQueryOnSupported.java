/*
 * Builds the purchase flow as one Single when billing is supported. It queries the records lazily,
 * keeps the first one that passes a filter tied to the billing state, purchases it, then consumes
 * or acknowledges it through PurchaseResultHandler. Any error on that path is replaced by a
 * fallback built from the billing state. When billing is not supported it emits
 * BILLING_NOT_SUPPORTED at once without touching the store.
 */
package app.action;

import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.callbacks.ErrorSupplier;
import app.ads.ViewTransform;

public final class PurchaseQueryOnSupported implements Function1 {
    public final Function1 query;
    public final BillingState billing;
    /**
     * Passed to PurchaseResultHandler, where it decides whether a consumable record is consumed
     * instead of acknowledged.
     */
    public final boolean consumePurchases;

    public PurchaseQueryOnSupported(BillingMapper query, BillingState billing, boolean consumePurchases) {
        this.query = query;
        this.billing = billing;
        this.consumePurchases = consumePurchases;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isBillingSupported = (Boolean) o;
        Single result;
        if (isBillingSupported) {
            QueryCallable callable = new QueryCallable(query, billing, 1);
            // defer runs the query only when subscribed, and again for each new subscription.
            Observable fromCallable = Observable.defer(callable);
            ViewTransform transform = new ViewTransform(1, billing);
            ChainedFunction mapper = new ChainedFunction(1, transform);
            Observable mapped = fromCallable.filter(mapper);
            // If no record passes the filter, firstOrError signals NoSuchElementException, which
            // then reaches the fallback.
            Single filtered = mapped.firstOrError();
            MultiStepBillingHandler purchaseHandler = new MultiStepBillingHandler(0, billing);
            CrashlyticsReportHandler purchaseFunction = new CrashlyticsReportHandler(0, purchaseHandler);
            // CrashlyticsReportHandler kind 0 invokes MultiStepBillingHandler kind 0, which logs
            // and starts the purchase of the chosen record.
            Single purchased = filtered.flatMap(purchaseFunction);
            PurchaseResultHandler resultHandler = new PurchaseResultHandler(billing, consumePurchases);
            SwitchedSubscriber resultFunction = new SwitchedSubscriber(0, resultHandler);
            Single handled = purchased.flatMap(resultFunction);
            ClickLambda failureMapper = new ClickLambda(0, billing);
            ErrorSupplier fallback = new ErrorSupplier(2, failureMapper);
            // onErrorResumeNext covers failures from every earlier step: query, filter, purchase
            // and consume or acknowledge.
            result = handled.onErrorResumeNext(fallback);
        } else {
            result = Single.just(PurchaseInteractor.BillingResult.BILLING_NOT_SUPPORTED);
        }
        return result;
    }
}
