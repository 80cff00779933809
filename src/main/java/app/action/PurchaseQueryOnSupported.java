package app.action;

import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;

import functions.Mapper;
import maybeops.ObservableFilter;
import maybeops.ObservableFromCallable;
import maybeops.ObservableMapOp;
import mixedops.ObservableFlatMap;
import reactive.PurchaseStream;
import singleops.SingleFlatMap;
import singleops.SingleSwitch;
import app.callbacks.ErrorSupplier;
import app.ads.ViewTransform;

/**
 * Turns the billing-supported flag into a purchase stream. When billing is unsupported it returns
 * a single BILLING_NOT_SUPPORTED result, and the query never runs.
 */
public final class PurchaseQueryOnSupported implements Mapper {
    public final Mapper query;
    public final BillingState billing;
    public final boolean consumePurchases;

    public PurchaseQueryOnSupported(SkuQuery query, BillingState billing, boolean consumePurchases) {
        this.query = query;
        this.billing = billing;
        this.consumePurchases = consumePurchases;
    }

    @Override
    public final Object invoke(Object o) {
        // A null input throws NullPointerException when it is unboxed in the if below.
        Boolean isBillingSupported = (Boolean) o;
        PurchaseStream result;
        if (isBillingSupported) {
            // Steps in order: query the SKU, map and filter it, start the purchase, then consume
            // or acknowledge it. Errors along the way end in the fallback from
            // PurchaseFailureMapper.
            QueryCallable callable = new QueryCallable(query, billing);
            ObservableFromCallable fromCallable = new ObservableFromCallable<>(callable);
            ViewTransform transform = new ViewTransform(1, billing);
            MappingAdapter mapper = new MappingAdapter(1, transform);
            ObservableMapOp mapped = new ObservableMapOp<>(fromCallable, mapper);
            ObservableFilter filtered = new ObservableFilter<>(mapped);
            MultiStepBillingHandler purchaseHandler = new MultiStepBillingHandler(0, billing);
            CrashlyticsReportHandler purchaseFunction = new CrashlyticsReportHandler(0, purchaseHandler);
            ObservableFlatMap purchased = new ObservableFlatMap<>(filtered, purchaseFunction);
            PurchaseResultHandler resultHandler = new PurchaseResultHandler(billing, consumePurchases);
            SwitchedSubscriber resultFunction = new SwitchedSubscriber(0, resultHandler);
            SingleFlatMap handled = new SingleFlatMap<>(purchased, resultFunction);
            PurchaseFailureMapper failureMapper = new PurchaseFailureMapper(0, billing);
            ErrorSupplier fallback = new ErrorSupplier(2, failureMapper);
            result = new SingleSwitch<>(handled, fallback);
        } else {
            result = PurchaseStream.just(PurchaseInteractor.BillingResult.BILLING_NOT_SUPPORTED);
        }
        return result;
    }
}
