package app.billing;

import app.callbacks.ResponseCallback;
import app.store.Purchase;

/**
 * Consumes the stored purchase by passing its purchase token to the client. The outcome goes to
 * ResponseCallback with the emitter.
 */
public final class ConsumeEmitter implements ka.o_2 {
    public final d3.b_2 client;
    public final Purchase purchased;

    public ConsumeEmitter(d3.b_2 client, Purchase purchased) {
        this.client = client;
        this.purchased = purchased;
    }

    @Override
    public void f(ya.a_2.a_3 emitter) {
        d3.b_2 client = this.client;
        vb.j_2.e(client, "$client");

        Purchase purchase = this.purchased;
        vb.j_2.e(purchase, "$purchased");

        String token = purchase.getPurchaseToken();
        // A purchase without a token throws IllegalArgumentException before any client call.
        if (token != null) {
            d3.d_2 params = new d3.d_2();
            params.a = token;

            client.b(params, new ResponseCallback(2, emitter));
            return;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }
}
