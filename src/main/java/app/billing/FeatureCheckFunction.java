/*
 * Maps a connected billing client to a Completable that reports whether the feature string in
 * this.feature is supported, logging through the connector on success. The check is synchronous:
 * isFeatureSupported runs when invoke is called, not when the Completable is subscribed, so the
 * outcome reflects the client's state at mapping time.
 */
package app.billing;

import purchases.BillingException;
import app.action.BillingLogger;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Checks one feature on the client. Code 0 returns Completable.complete() (CompletableEmpty), and
 * any other code returns a BillingException wrapped in Completable.error (CompletableError).
 */
public final class FeatureCheckFunction extends Lambda implements Function1 {
    public final String feature;
    public final BillingConnection connector;
    public final String skuType;

    public FeatureCheckFunction(BillingConnection billingConnection) {
        super(1);
        this.feature = "fff";
        this.connector = billingConnection;
        this.skuType = "inapp";
    }

    @Override
    public Object invoke(Object obj) {
        BillingClient client = (BillingClient) obj;
        Intrinsics.checkNotNullParameter(client, "client");

        String feature = this.feature;
        BillingResult billingResult = client.isFeatureSupported(feature);
        Intrinsics.checkNotNullExpressionValue(billingResult, "isFeatureSupported(...)");

        // Compares against the library's OK constant; any other code, including a negative one,
        // takes the error path.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            BillingLogger logger = this.connector.logger;
            logger.log("Billing " + feature + " is supported");

            return Completable.complete();
        }

        // The error keeps the client's response code and debug message; a null debug message fails
        // the null check below with a NullPointerException before any Completable is returned.
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        String skuType = this.skuType;
        Intrinsics.checkNotNullParameter(skuType, "skuType");
        BillingException exception = new BillingException(responseCode, debugMessage, "Billing for " + skuType + " is not supported");

        return Completable.error(exception);
    }
}
