package app.billing;

import app.store.BillingException;
import app.store.BillingLogger;
import com.android.billingclient.api.BillingResult;

/**
 * Checks one feature on the client. Code 0 returns ua.a_2.a, and any other code returns a
 * BillingException wrapped in ua.b_2.
 */
public final class FeatureCheckFunction extends vb.k_2 implements ub.l_2 {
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
    public Object m(Object obj) {
        d3.b_2 client = (d3.b_2) obj;
        vb.j_2.e(client, "client");

        String feature = this.feature;
        BillingResult billingResult = client.d(feature);
        vb.j_2.d(billingResult, "isFeatureSupported(...)");

        if (billingResult.a == 0) {
            BillingLogger logger = this.connector.logger;
            logger.log("Billing " + feature + " is supported");

            return ua.a_2.a;
        }

        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        vb.j_2.d(debugMessage, "getDebugMessage(...)");
        String skuType = this.skuType;
        vb.j_2.e(skuType, "skuType");
        // The message names skuType rather than the feature, for example "Billing for inapp is not
        // supported". The response code and debug message are kept.
        BillingException exception = new BillingException(responseCode, debugMessage, "Billing for " + skuType + " is not supported");

        return new ua.b_2(exception);
    }
}
