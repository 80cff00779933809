/*
 * Maps a connected billing client to a Single built on PurchaseFlowEmitter for the purchase
 * captured at construction; Single.create is cold, so nothing runs until the Single is subscribed,
 * and each subscription runs the emitter again.
 */
package app.billing;

import app.flows.PurchaseFlowEmitter;
import app.purchases.InAppPurchase;
import app.purchases.Purchase;
import com.android.billingclient.api.BillingClient;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsumeFlowFactory extends Lambda implements Function1 {
    public final Purchase purchased;

    public ConsumeFlowFactory(InAppPurchase purchase) {
        super(1);
        this.purchased = purchase;
    }

    @Override
    public Object invoke(Object obj) {
        BillingClient client = (BillingClient) obj;
        Intrinsics.checkNotNullParameter(client, "client");
        PurchaseFlowEmitter emitter = new PurchaseFlowEmitter(client, this.purchased);

        return Single.create(emitter);
    }
}
