/*
 * Starts one asynchronous purchase history query for a product type each time the Observable it
 * backs is subscribed. The billing client, the product type and a converter for each history
 * record are fixed at construction. The converter and the emitter go to a PurchaseHistoryHandler,
 * the listener the client calls with the results.
 */
package app.billing;

import app.action.PurchaseHistoryHandler;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueryProductsEmitter implements ObservableOnSubscribe {
    public final String skuType;
    public final BillingClient client;
    public final Function1 converter;

    public QueryProductsEmitter(String skuType, BillingClient client, Function1 converter) {
        this.skuType = skuType;
        this.client = client;
        this.converter = converter;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        String skuType = this.skuType;
        Intrinsics.checkNotNullParameter(skuType, "$skuType");

        BillingClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");

        Function1 converter = this.converter;
        Intrinsics.checkNotNullParameter(converter, "$converter");

        // The product type is the only query parameter set.
        QueryPurchaseHistoryParams.Builder builder = QueryPurchaseHistoryParams.newBuilder();
        builder.setProductType(skuType);

        QueryPurchaseHistoryParams skuTypeBuilder = builder.build();
        PurchaseHistoryHandler listener = new PurchaseHistoryHandler(converter, emitter);
        client.queryPurchaseHistoryAsync(skuTypeBuilder, listener);
    }
}
