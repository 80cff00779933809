/*
 * Receives the Play Billing connection callbacks for one connection attempt and turns them into a
 * result on a waiting RxJava Single. When setup succeeds, it logs and emits the client given at
 * construction. When setup fails, it logs the response code with a readable name, clears the
 * client reference on the connector and fails the Single with a BillingException. A disconnect
 * only clears that same connector field. The connector, emitter and client are fixed per instance,
 * so one listener serves one attempt's emitter.
 */
package app.billing;

import app.action.BillingLogger;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;
import purchases.BillingException;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingConnection connector;
    public final SingleEmitter<BillingClient> emitter;
    public final BillingClient client;

    public BillingConnectionListener(BillingConnection billingConnection, SingleEmitter<BillingClient> emitter, BillingClient client) {
        this.connector = billingConnection;
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The emitter is not signaled here; only the connector's client reference is cleared.
        this.connector.client = null;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        String codeName;
        int responseCode = billingResult.getResponseCode();
        BillingConnection billingConnection = this.connector;
        if (responseCode == 0) {
            BillingLogger logger = billingConnection.logger;
            logger.log("Connected to BillingClient");

            SingleEmitter<BillingClient> emitter = this.emitter;
            BillingClient client = this.client;
            // RxJava ignores onSuccess on an emitter whose subscriber has already disposed, so a
            // late setup result does not throw.
            emitter.onSuccess(client);
        } else {
            BillingLogger billingLogger = billingConnection.logger;
            // Turns the numeric code into a name for the log only; for example, 3 gives
            // "billing_unavailable", and any code outside -3..8 gives "unknown".
            switch (responseCode) {
                case -3:
                    codeName = "service_timeout";
                    break;
                case -2:
                    codeName = "feature_not_supported";
                    break;
                case -1:
                    codeName = "service_disconnected";
                    break;
                case 0:
                    codeName = "ok";
                    break;
                case 1:
                    codeName = "user_canceled";
                    break;
                case 2:
                    codeName = "service_unavailable";
                    break;
                case 3:
                    codeName = "billing_unavailable";
                    break;
                case 4:
                    codeName = "item_unavailable";
                    break;
                case 5:
                    codeName = "developer_error";
                    break;
                case 6:
                    codeName = "error";
                    break;
                case 7:
                    codeName = "item_already_owned";
                    break;
                case 8:
                    codeName = "item_not_owned";
                    break;
                default:
                    codeName = "unknown";
                    break;
            }
            billingLogger.log("Could not connect to BillingClient. ResponseCode: " + responseCode + " (" + codeName + ")" + " and message: " + billingResult.getDebugMessage());
            // Cleared before the error is emitted, so code reacting to the failure already sees no
            // client on the connector.
            this.connector.client = null;
            // The waiting connection fails with the same code, so the operations waiting for it end.
            this.emitter.tryOnError(new BillingException(responseCode, billingResult.getDebugMessage(), "Could not connect to BillingClient"));
        }
    }
}
