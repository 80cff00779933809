package app.flows;

import app.purchases.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import purchases.BillingException;

/**
 * Acknowledges the purchase with the client, which the store requires within three days or it
 * refunds the purchase. Emits the response code when it is OK (0), a BillingException otherwise.
 */
public final class PurchaseFlowEmitter implements SingleOnSubscribe {
    public final BillingClient client;
    public final Purchase purchase;

    public PurchaseFlowEmitter(BillingClient client, Purchase purchase) {
        this.client = client;
        this.purchase = purchase;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        String token = purchase.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        client.acknowledgePurchase(params, billingResult -> {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == 0) {
                emitter.onSuccess(responseCode);
            } else {
                emitter.tryOnError(new BillingException(responseCode, billingResult.getDebugMessage(), "Error during acknowledging " + token));
            }
        });
    }
}
