package app.billing;

import app.listeners.PurchaseHistoryCallback;

/**
 * Queries purchase history for skuType. The callback receives both the converter and the emitter.
 */
public final class QueryProductsEmitter implements ka.h_2 {
    public final String skuType;
    public final d3.b_2 client;
    public final ub.l_2 converter;

    public QueryProductsEmitter(String skuType, d3.b_2 client, ub.l_2 converter) {
        this.skuType = skuType;
        this.client = client;
        this.converter = converter;
    }

    @Override
    public void a(xa.d_2.a_2 emitter) {
        String skuType = this.skuType;
        vb.j_2.e(skuType, "$skuType");

        d3.b_2 client = this.client;
        vb.j_2.e(client, "$client");

        ub.l_2 converter = this.converter;
        vb.j_2.e(converter, "$converter");

        d3.e_2.a_2 builder = new d3.e_2.a_2();
        builder.a = skuType;

        d3.e_2 skuTypeBuilder = new d3.e_2(builder);
        PurchaseHistoryCallback listener = new PurchaseHistoryCallback(converter, emitter);
        // The request is sent on every call to a, so each call issues its own query.
        client.h(skuTypeBuilder, listener);
    }
}
