package app.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public final class QueryProductsFunction extends vb.k_2 implements ub.l_2 {
    public final String skuType;
    public final ub.l_2<PurchaseHistoryRecord, List<Object>> converter;

    public QueryProductsFunction(PurchaseHistoryMapper purchaseHistoryMapper) {
        super(1);
        // Always "inapp", so only one-time product history is queried here.
        this.skuType = "inapp";
        // An unchecked cast. It relies on the mapper taking a PurchaseHistoryRecord and returning
        // a List.
        this.converter = (ub.l_2<PurchaseHistoryRecord, List<Object>>) (ub.l_2) purchaseHistoryMapper;
    }

    @Override
    public Object m(Object obj) {
        d3.b_2 client = (d3.b_2) obj;
        vb.j_2.e(client, "client");

        String str = this.skuType;
        ub.l_2<PurchaseHistoryRecord, List<Object>> converter = this.converter;
        QueryProductsEmitter emitter = new QueryProductsEmitter(str, client, converter);

        return new xa.d_2<>(emitter);
    }
}
