/*
 * One class serves two unrelated callbacks, and which callback runs decides what converter and
 * emitter mean. As a purchase-history listener, converter is a Function1 that turns each history
 * record into an Iterable of items, and emitter is the ObservableEmitter those items are pushed
 * into. As a preference click listener, converter is the SupportMePreference and emitter the
 * HostActivity. A click queries three in-app products, sorts them, and delivers the list on the
 * main thread to a success handler and an error handler. Construct it with the pair of types for
 * the callback it will receive, or the casts throw ClassCastException.
 */
package app.action;

import androidx.preference.Preference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.vanniktech.feature.billing.SupportMePreference;

import app.actions.HostActivity;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Single;
import ordering.ProductSorter;
import purchases.BillingException;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.billing.BillingConnection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PurchaseHistoryHandler implements Preference.OnPreferenceClickListener, PurchaseHistoryResponseListener {
    public final Object converter;
    public final Object emitter;

    public PurchaseHistoryHandler(Object converter, Object emitter) {
        this.converter = converter;
        this.emitter = emitter;
    }

    /**
     * On an OK response, the items from every record are emitted in record order and the stream
     * completes. Any other response code fails the stream with a BillingException carrying the
     * code and the debug message.
     */
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        Function1 mapper = (Function1) this.converter;
        ObservableEmitter streamEmitter = (ObservableEmitter) this.emitter;
        Intrinsics.checkNotNullParameter(mapper, "$converter");
        Intrinsics.checkNotNullParameter(streamEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean empty = true;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Collection<PurchaseHistoryRecord> collection = (Collection) list;
            // A null or empty list counts as empty: nothing is emitted, but onComplete still runs,
            // so subscribers see an empty stream rather than an error.
            if (collection != null && !collection.isEmpty()) {
                empty = false;
            }
            if (!empty) {
                for (Object purchaseHistoryRecord : list) {
                    // Each record may map to zero or more items. For example, two records mapping
                    // to [a] and [b, c] emit a, b, c.
                    Iterator it = ((Iterable) mapper.invoke((PurchaseHistoryRecord) purchaseHistoryRecord)).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        ObservableEmitter observer = streamEmitter;
                        // RxJava does not allow null items, so a null is turned into an error
                        // instead of being passed on.
                        if (next == null) {
                            observer.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else if (!observer.isDisposed()) {
                            observer.onNext(next);
                        }
                    }
                }
            }
            ObservableEmitter observer3 = streamEmitter;
            if (!observer3.isDisposed()) {
                try {
                    observer3.onComplete();
                } finally {
                }
            }
        } else {
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
            streamEmitter.onError(new BillingException(responseCode, debugMessage, "Error during purchase history querying"));
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SupportMePreference supportMePreference = (SupportMePreference) this.converter;
        HostActivity hostActivity = (HostActivity) this.emitter;
        Intrinsics.checkNotNullParameter(supportMePreference, "this$0");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        BillingConnection rxBilling = supportMePreference.rxBilling;
        // rxBilling is late-initialized, so a click before it is set throws
        // UninitializedPropertyAccessException.
        if (rxBilling == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
            throw null;
        }
        // The three support product ids are queried. toList gathers the products with an initial
        // capacity of 16, and ProductSorter orders the list before it is delivered on the main
        // thread.
        Observable products = rxBilling.queryInAppProducts("support_me_in_app_breakfast", "support_me_in_app_dinner", "support_me_in_app_eating_out");
        Single toList = products.toList(16);
        ProductSorter sorter = new ProductSorter();
        Single transformed = toList.map(sorter);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Single single = transformed.observeOn(scheduler);
        // Success goes to ActionFunction, bound to the activity and the preference; errors go to
        // MultiStepBillingHandler. BackgroundServiceConsumer adapts each handler to an Rx
        // Consumer.
        ConsumerSingleObserver subscribe = new ConsumerSingleObserver<>(new BackgroundServiceConsumer(2, new ActionFunction(hostActivity, 1, supportMePreference)), new BackgroundServiceConsumer(1, new MultiStepBillingHandler(1, supportMePreference)));
        single.subscribe(subscribe);
        // Adding the observer to the preference's disposables cancels the query when those are
        // cleared.
        DisposableKt.plusAssign(supportMePreference.disposables, subscribe);
        // Returning true reports the click as handled.
        return true;
    }
}
