package app.action;

import androidx.preference.Preference;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.vanniktech.feature.billing.SupportMePreference;

import app.actions.HostActivity;
import checks.ArgumentChecks;
import disposal.DisposalHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import observers.CallbackObserver;
import operators.QueryStream;
import operators.StreamCreate;
import operators.ToListOperator;
import ordering.ProductSorter;
import purchases.BillingException;
import reactive.SingleStream;
import reactive.StreamEmitter;
import rxbilling.RxBilling;
import rxutil.RxExtensions;
import schedulers.MainThreadSchedulers;
import schedulers.TaskScheduler;
import singles.ObserveOnSingle;
import singles.TransformSingle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Two roles share this class, and the casts depend on the role. As a purchase-history callback,
 * converter must be a Function1 and emitter a StreamCreate emitter. As a click listener, they must
 * be a SupportMePreference and a HostActivity. Otherwise ClassCastException is thrown.
 */
public final class PurchaseHistoryHandler implements Preference.ClickListener {
    public final Object converter;
    public final Object emitter;

    public PurchaseHistoryHandler(Object converter, Object emitter) {
        this.converter = converter;
        this.emitter = emitter;
    }

    /**
     * Response code 0 means success: each record is mapped to an Iterable, every element is
     * emitted, and then the stream completes. Any other code fails the stream with a
     * BillingException that carries the code and the debug message.
     */
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        Function1 mapper = (Function1) this.converter;
        StreamEmitter streamEmitter = (StreamEmitter) this.emitter;
        Intrinsics.checkNotNullParameter(mapper, "$converter");
        Intrinsics.checkNotNullParameter(streamEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean empty = true;
        if (billingResult.getResponseCode() == 0) {
            Collection<PurchaseHistoryRecord> collection = (Collection) list;
            // A null or empty list skips emission but still completes the stream, with no items.
            if (collection != null && !collection.isEmpty()) {
                empty = false;
            }
            if (!empty) {
                for (Object purchaseHistoryRecord : list) {
                    Iterator it = ((Iterable) mapper.invoke((PurchaseHistoryRecord) purchaseHistoryRecord)).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        StreamCreate.EmitterImpl observer = (StreamCreate.EmitterImpl) streamEmitter;
                        // A null element is reported through onError instead of being forwarded.
                        if (next == null) {
                            observer.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else if (!observer.isDisposed()) {
                            observer.observer.onNext(next);
                        }
                    }
                }
            }
            StreamCreate.EmitterImpl observer3 = (StreamCreate.EmitterImpl) streamEmitter;
            // Completion is sent only while the emitter is not disposed. The finally block
            // disposes the emitter even if onComplete throws.
            if (!observer3.isDisposed()) {
                try {
                    observer3.observer.onComplete();
                } finally {
                    DisposalHelper.dispose(observer3);
                }
            }
        } else {
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
            ((StreamCreate.EmitterImpl) streamEmitter).onError(new BillingException(responseCode, debugMessage, "Error during purchase history querying"));
        }
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        SupportMePreference supportMePreference = (SupportMePreference) this.converter;
        HostActivity hostActivity = (HostActivity) this.emitter;
        Intrinsics.checkNotNullParameter(supportMePreference, "this$0");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        RxBilling rxBilling = supportMePreference.rxBilling;
        // rxBilling must be set before the first click, or an uninitialized-property exception is
        // thrown.
        if (rxBilling == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
            throw null;
        }
        // All three products are queried at once. The results are collected into one list, sorted
        // by ProductSorter and delivered on the main thread.
        QueryStream products = rxBilling.queryInAppProducts("support_me_in_app_breakfast", "support_me_in_app_dinner", "support_me_in_app_eating_out");
        ArgumentChecks.requirePositive("capacityHint", 16);
        ToListOperator toList = new ToListOperator<>(products);
        ProductSorter sorter = new ProductSorter();
        TransformSingle transformed = new TransformSingle<>(toList, sorter);
        TaskScheduler scheduler = MainThreadSchedulers.mainThread();
        SingleStream single = new ObserveOnSingle<>(transformed, scheduler);
        CallbackObserver subscribe = new CallbackObserver<>(new ConsumerAdapter(2, new SupportPurchaseFunction(hostActivity, 1, supportMePreference)), new ErrorConsumerAdapter(1, new SupportErrorFunction(1, supportMePreference)));
        single.subscribe(subscribe);
        // The subscription joins the preference's disposables, so disposing them also cancels this
        // query.
        RxExtensions.add(supportMePreference.disposables, subscribe);
    }
}
