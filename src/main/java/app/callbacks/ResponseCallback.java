package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import io.reactivex.rxjava3.core.SingleEmitter;
import purchases.BillingException;

/**
 * Hands the store's answer to a consume request to the waiting stream: the response code when it
 * is OK (0), a BillingException otherwise. kind is the merged-lambda index of the caller (2 =
 * ConsumeEmitter); it does not change the behaviour.
 */
public final class ResponseCallback implements ConsumeResponseListener {
    public final int kind;
    public final SingleEmitter emitter;

    public ResponseCallback(int kind, SingleEmitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            emitter.onSuccess(responseCode);
        } else {
            emitter.tryOnError(new BillingException(responseCode, billingResult.getDebugMessage(), "Error during consuming " + purchaseToken));
        }
    }
}
