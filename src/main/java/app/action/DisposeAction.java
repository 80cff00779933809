/*
 * Runs as an RxJava Action to close the billing connection: it ends the client's connection if one
 * exists, then clears the reference.
 */
package app.action;

import app.billing.BillingConnection;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import com.android.billingclient.api.BillingClient;

public final class DisposeAction implements Action {
    public final BillingConnection billingConnection;

    public DisposeAction(BillingConnection billingConnection) {
        this.billingConnection = billingConnection;
    }

    @Override
    public final void run() {
        BillingConnection billingConnection = this.billingConnection;
        Intrinsics.checkNotNullParameter(billingConnection, "$rxBilling");
        BillingClient client = billingConnection.client;
        // A connection with no client is skipped, so a second run finds null and only clears the
        // field again.
        if (client != null) {
            client.endConnection();
        }
        // Cleared even when it was already null, so the connection has no client after every run.
        billingConnection.client = null;
    }
}
