/*
 * Runs one consume call for a purchase each time the Single it backs is subscribed. It passes the
 * purchase token to the billing client and hands the emitter to a ResponseCallback, which receives
 * the asynchronous result.
 */
package app.billing;

import app.callbacks.ResponseCallback;
import app.purchases.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeEmitter implements SingleOnSubscribe {
    public final BillingClient client;
    public final Purchase purchased;

    public ConsumeEmitter(BillingClient client, Purchase purchased) {
        this.client = client;
        this.purchased = purchased;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        BillingClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");

        Purchase purchase = this.purchased;
        Intrinsics.checkNotNullParameter(purchase, "$purchased");

        String token = purchase.getPurchaseToken();
        // A missing token throws instead; because this runs inside Single.create, RxJava delivers
        // the exception to the subscriber as onError.
        if (token != null) {
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();

            client.consumeAsync(params, new ResponseCallback(2, emitter));
            return;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }
}
