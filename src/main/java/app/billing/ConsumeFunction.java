package app.billing;

import app.store.InAppPurchase;
import app.store.Purchase;

/**
 * Each call with a client wraps a new ConsumeEmitter for the same stored purchase.
 */
public final class ConsumeFunction extends vb.k_2 implements ub.l_2 {
    public final Purchase purchased;

    public ConsumeFunction(InAppPurchase purchase) {
        super(1);
        this.purchased = purchase;
    }

    @Override
    public Object m(Object obj) {
        d3.b_2 client = (d3.b_2) obj;
        vb.j_2.e(client, "client");
        ConsumeEmitter emitter = new ConsumeEmitter(client, this.purchased);

        return new ya.a_2<>(emitter);
    }
}
