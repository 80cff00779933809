package app.action;

import app.billing.BillingConnection;
import checks.Checks;
import reactive.Task;
import store.StoreClient;

/**
 * Ends the billing client connection and drops the reference to it.
 */
public final class DisposeAction implements Task {
    public final BillingConnection billingConnection;

    public DisposeAction(BillingConnection billingConnection) {
        this.billingConnection = billingConnection;
    }

    @Override
    public final void run() {
        BillingConnection billingConnection = this.billingConnection;
        Checks.checkParameter(billingConnection, "$rxBilling");
        StoreClient client = billingConnection.client;
        if (client != null) {
            client.endConnection();
        }
        // The reference is cleared even when it was already null, so a second run finds no client
        // and does nothing.
        billingConnection.client = null;
    }
}
