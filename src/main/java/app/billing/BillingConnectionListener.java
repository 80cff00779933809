package app.billing;

import app.store.BillingLogger;
import com.android.billingclient.api.BillingResult;

/**
 * Handles the connection outcome for one client. Success hands the client to the emitter, and
 * failure logs the code and clears the connector's connection.
 */
public final class BillingConnectionListener implements d3.c_2 {
    public final BillingConnection connector;
    public final ka.m_2<d3.b_2> emitter;
    public final d3.b_2 client;

    public BillingConnectionListener(BillingConnection billingConnection, ya.a_2.a_3 emitter, com.android.billingclient.api.a_2 client) {
        this.connector = billingConnection;
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void b() {
        // Clears the connector's stored connection. A failed setup below does the same.
        this.connector.connection = null;
    }

    @Override
    public void a(BillingResult billingResult) {
        vb.j_2.e(billingResult, "billingResult");

        String codeName;
        int responseCode = billingResult.a;
        BillingConnection billingConnection = this.connector;
        // Only response code 0 counts as connected, and only then is the client emitted.
        if (responseCode == 0) {
            BillingLogger logger = billingConnection.logger;
            logger.log("Connected to BillingClient");

            ka.m_2<d3.b_2> emitter = this.emitter;
            d3.b_2 client = this.client;
            emitter.b(client);
        } else {
            BillingLogger billingLogger = billingConnection.logger;
            // These names serve the log message only. Codes outside -3..8 log as "unknown".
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
            // For code 3 this logs "Could not connect to BillingClient. ResponseCode: 3
            // (billing_unavailable) and message: " followed by the debug message.
            billingLogger.log("Could not connect to BillingClient. ResponseCode: " + responseCode + " (" + codeName + ")" + " and message: " + billingResult.b);
            this.connector.connection = null;
        }
    }
}
