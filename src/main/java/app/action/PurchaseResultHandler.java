package app.action;

import android.app.Application;

import com.vanniktech.feature.billing.BillingState;

import app.common.BarStyleFactory;
import functions.Mapper;
import purchases.ConsumablePurchase;
import purchases.Purchase;
import purchases.PurchaseRecord;
import purchases.PurchaseStore;
import singleops.CompletableMap;
import singleops.CompletableSource;
import singleops.SingleOnErrorResume;
import stdlib.Pair2;

/**
 * Finishes a completed purchase. The input is a Pair2 of the PurchaseRecord and the Purchase.
 * Returns a single that consumes or acknowledges it.
 */
public final class PurchaseResultHandler implements Mapper {
    public final BillingState billing;
    public final boolean consumePurchases;

    public PurchaseResultHandler(BillingState billing, boolean consumePurchases) {
        this.billing = billing;
        this.consumePurchases = consumePurchases;
    }

    @Override
    public final Object invoke(Object o) {
        Pair2 result = (Pair2) o;
        PurchaseRecord record = (PurchaseRecord) result.first;
        Object second = result.second;
        Purchase purchase = (Purchase) second;
        Application application = billing.application;
        BarStyleFactory.appComponent(application).errorLogger().debug("InAppPurchase", "Purchased " + billing.sku);
        // Example: if consumePurchases is true but the record is not a ConsumablePurchase, the
        // purchase is still acknowledged.
        boolean consumePurchases = this.consumePurchases;
        PurchaseStore store = billing.billing;
        String productId = purchase.productId;
        SingleOnErrorResume handled;
        // Consumable purchases are consumed when requested, everything else is acknowledged.
        if (consumePurchases && record instanceof ConsumablePurchase) {
            BarStyleFactory.appComponent(application).errorLogger().debug("InAppPurchase", "Consuming " + productId);
            CompletableSource consume = store.consume(purchase);
            ConsumeResultMapper resultMapper = new ConsumeResultMapper(billing, 0, purchase);
            ConsumeAdapter adapter = new ConsumeAdapter(0, resultMapper);
            CompletableMap mapped = new CompletableMap<>(consume, adapter);
            ConsumeErrorHandler errorHandler = new ConsumeErrorHandler(billing, purchase);
            // Errors from consuming go to ConsumeErrorHandler instead of failing the stream.
            handled = new SingleOnErrorResume<>(mapped, errorHandler);
        } else {
            BarStyleFactory.appComponent(application).errorLogger().debug("InAppPurchase", "Acknowledging " + productId);
            CompletableSource acknowledge = store.acknowledge(purchase);
            AcknowledgeResultMapper resultMapper = new AcknowledgeResultMapper(billing, purchase);
            AcknowledgeAdapter adapter = new AcknowledgeAdapter(2, resultMapper);
            CompletableMap mapped = new CompletableMap<>(acknowledge, adapter);
            AcknowledgeErrorHandler errorHandler = new AcknowledgeErrorHandler(billing, purchase);
            // Errors from acknowledging go to AcknowledgeErrorHandler instead of failing the
            // stream.
            handled = new SingleOnErrorResume<>(mapped, errorHandler);
        }
        return handled;
    }
}
