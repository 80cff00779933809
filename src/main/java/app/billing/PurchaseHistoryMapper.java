/*
 * Converts one Play Billing purchase history record into a list of PurchaseHistoryEntry objects,
 * one per product id found in the record's original JSON. Each entry pairs the app's package name,
 * taken from the connector's context, with the product id and with the token, purchase time and
 * quantity shared by the whole record.
 */
package app.billing;

import app.purchases.PurchaseHistoryEntry;
import com.android.billingclient.api.PurchaseHistoryRecord;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseHistoryMapper extends Lambda implements Function1 {
    public final BillingConnection connector;

    public PurchaseHistoryMapper(BillingConnection billingConnection) {
        super(1);
        this.connector = billingConnection;
    }

    @Override
    public Object invoke(Object obj) {
        PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) obj;
        Intrinsics.checkNotNullParameter(purchaseHistoryRecord, "purchaseHistoryRecord");

        // Product ids come either as a "productIds" array or as a single "productId".
        ArrayList productIds = new ArrayList();
        // Malformed JSON is rethrown as IllegalStateException, so one bad record fails the whole
        // mapping call.
        JSONObject json; try { json = new JSONObject(purchaseHistoryRecord.getOriginalJson()); } catch (org.json.JSONException e) { throw new IllegalStateException(e); }
        if (json.has("productIds")) {
            JSONArray array = json.optJSONArray("productIds");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    productIds.add(array.optString(i));
                }
            }
        } else if (json.has("productId")) {
            productIds.add(json.optString("productId"));
        }
        // Sized to the number of ids; a record with neither id key gives an empty list. For
        // example, {"productIds":["a","b"],"purchaseTime":5} yields two entries, each with time 5
        // and quantity 1.
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
        Iterator it = productIds.iterator();
        while (it.hasNext()) {
            String productId = (String) it.next();

            String packageName = this.connector.context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");

            Intrinsics.checkNotNull(productId);
            // Either key name is accepted, with "token" tried first; a missing purchaseTime reads
            // as 0 and a missing quantity as 1 in the line below.
            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");

            entries.add(new PurchaseHistoryEntry(packageName, productId, purchaseToken, json.optLong("purchaseTime"), json.optInt("quantity", 1)));
        }
        return entries;
    }
}
