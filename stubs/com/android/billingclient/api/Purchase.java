// Stand-in for com.android.billingclient.api.Purchase (Play Billing 6, not served): an owned
// purchase, read from its JSON like the real class.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an owned purchase's fields from its parsed JSON.
 */
public final class Purchase {
    private final JSONObject parsed;

    /**
     * Ignores the signature, which the real Purchase keeps for getSignature.
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        this.parsed = new JSONObject(originalJson);
    }

    public List<String> getProducts() {
        return productsOf(parsed);
    }

    public String getPurchaseToken() {
        return parsed.optString("token", parsed.optString("purchaseToken"));
    }

    /** PURCHASED, or PENDING while the payment has not gone through (JSON state 4). */
    public int getPurchaseState() {
        return parsed.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public boolean isAcknowledged() {
        return parsed.optBoolean("acknowledged", true);
    }

    static List<String> productsOf(JSONObject json) {
        ArrayList<String> products = new ArrayList<>();
        if (json.has("productIds")) {
            JSONArray array = json.optJSONArray("productIds");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    products.add(array.optString(i));
                }
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return Collections.unmodifiableList(products);
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
