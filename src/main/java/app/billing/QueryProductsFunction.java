/*
 * Maps a connected billing client to a cold Observable of in-app purchase history. It builds on
 * QueryProductsEmitter, with the product type fixed to "inapp" and PurchaseHistoryMapper as the
 * record converter. Each subscription to the returned Observable runs a new query.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchaseHistoryRecord;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class QueryProductsFunction extends Lambda implements Function1 {
    public final String skuType;
    public final Function1<PurchaseHistoryRecord, List<Object>> converter;

    public QueryProductsFunction(PurchaseHistoryMapper purchaseHistoryMapper) {
        super(1);
        this.skuType = "inapp";
        // Casts through the raw Function1 to get the typed converter; generics are erased, so this
        // cast is unchecked at runtime.
        this.converter = (Function1<PurchaseHistoryRecord, List<Object>>) (Function1) purchaseHistoryMapper;
    }

    @Override
    public Object invoke(Object obj) {
        BillingClient client = (BillingClient) obj;
        Intrinsics.checkNotNullParameter(client, "client");

        String str = this.skuType;
        Function1<PurchaseHistoryRecord, List<Object>> converter = this.converter;
        QueryProductsEmitter emitter = new QueryProductsEmitter(str, client, converter);

        return Observable.create(emitter);
    }
}
