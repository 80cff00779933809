/*
 * Finishes a completed purchase. It takes a pair of the purchased record and the store purchase
 * and logs it. It returns a Single that consumes the purchase when consumption is on and the
 * record is consumable, and acknowledges it otherwise. Each branch maps the store's result through
 * its own mapper and sends store errors through its own onErrorReturn handler, so such errors come
 * out as an emitted value rather than an error signal.
 */
package app.action;

import android.app.Application;

import com.vanniktech.feature.billing.BillingState;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.jvm.functions.Function1;
import app.purchases.ConsumablePurchase;
import app.purchases.Purchase;
import app.purchases.PurchaseRecord;
import core.Billing;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public final class PurchaseResultHandler implements Function1 {
    public final BillingState billing;
    public final boolean consumePurchases;

    public PurchaseResultHandler(BillingState billing, boolean consumePurchases) {
        this.billing = billing;
        this.consumePurchases = consumePurchases;
    }

    @Override
    public final Object invoke(Object o) {
        // First must be a PurchaseRecord and second a Purchase; other types throw
        // ClassCastException.
        Pair result = (Pair) o;
        PurchaseRecord record = (PurchaseRecord) result.getFirst();
        Object second = result.getSecond();
        Purchase purchase = (Purchase) second;
        Application application = billing.application;
        // This message logs the billing state's SKU; the later messages log the purchase's
        // productId.
        MeditationTimerSoundKt.getAppComponent(application).errorLogger.debug("InAppPurchase", "Purchased " + billing.sku);
        boolean consumePurchases = this.consumePurchases;
        Billing store = billing.billing;
        String productId = purchase.productId;
        Single handled;
        // Consumable purchases are consumed when requested, everything else is acknowledged.
        if (consumePurchases && record instanceof ConsumablePurchase) {
            MeditationTimerSoundKt.getAppComponent(application).errorLogger.debug("InAppPurchase", "Consuming " + productId);
            Single consume = store.consume(purchase);
            ActionDispatcher resultMapper = new ActionDispatcher(billing, 0, purchase);
            // ResultMapper2 kind 0 adapts ActionDispatcher into the RxJava Function that map
            // needs.
            ResultMapper2 adapter = new ResultMapper2(0, resultMapper);
            Single mapped = consume.map(adapter);
            ConsumeErrorOrSelectionListener errorHandler = new ConsumeErrorOrSelectionListener(billing, purchase);
            // Errors from consume or from the mapping are replaced by the value the error handler
            // returns.
            handled = mapped.onErrorReturn(errorHandler);
        } else {
            // With consumePurchases false, even a consumable record takes this acknowledge branch.
            MeditationTimerSoundKt.getAppComponent(application).errorLogger.debug("InAppPurchase", "Acknowledging " + productId);
            Single acknowledge = store.acknowledge(purchase);
            BillingPipelineFunction resultMapper = new BillingPipelineFunction(billing, purchase);
            // Same shape as the consume branch, with its own mapper and error handler.
            ResultMapper adapter = new ResultMapper(2, resultMapper);
            Single mapped = acknowledge.map(adapter);
            AcknowledgeErrorMapper errorHandler = new AcknowledgeErrorMapper(billing, purchase);
            handled = mapped.onErrorReturn(errorHandler);
        }
        return handled;
    }
}
