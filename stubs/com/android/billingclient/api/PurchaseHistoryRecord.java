// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord (Play Billing 6, not served):
// the most recent purchase of a product, as the JSON the store sent.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseHistoryRecord {
    private final String originalJson;

    /** Like the real class, rejects text that is not a JSON object. */
    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        new JSONObject(originalJson);
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
