// Stand-in for the Play Store side of Play Billing (com.android.billingclient, not served): the
// catalogue and the purchases BillingClient answers from. It is not part of the real library.
// The app never calls it: a purchase exists only when a test records one with recordPurchase,
// since every purchase flow the app starts ends unpaid (USER_CANCELED).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreStandIn {
    /** Price of a product the catalogue has no entry for: 1.99 in the device's currency. */
    static final long DEFAULT_PRICE_AMOUNT_MICROS = 1_990_000L;

    private static final Map<String, Product> CATALOGUE = new LinkedHashMap<>();
    private static final Map<String, Record> PURCHASES = new LinkedHashMap<>();
    private static int purchaseCount;
    private static boolean billingAvailable = true;

    private PlayStoreStandIn() {
    }

    /** Lists a product with its texts and price; products not listed get their id and a default price. */
    public static synchronized void setProduct(String productId, String title, String description, long priceAmountMicros, String currencyCode) {
        CATALOGUE.put(productId, new Product(title, description, priceAmountMicros, currencyCode));
    }

    /**
     * Records a paid purchase of the one-time product productId, as if the user had bought it
     * on another device. Returns its purchase token. For tests only.
     */
    public static synchronized String recordPurchase(String productId) {
        purchaseCount++;
        String token = "standin-token-" + purchaseCount + "-" + productId;
        PURCHASES.put(token, new Record(productId, BillingClient.ProductType.INAPP, "GPA.standin-" + purchaseCount, System.currentTimeMillis()));
        return token;
    }

    /**
     * Makes Google Play answer as on a device where billing is unavailable (false: every
     * connection fails with BILLING_UNAVAILABLE) or available again (true). For tests only.
     */
    public static synchronized void setBillingAvailable(boolean available) {
        billingAvailable = available;
    }

    /** Forgets every listed product and every purchase, and makes billing available again. */
    public static synchronized void reset() {
        CATALOGUE.clear();
        PURCHASES.clear();
        purchaseCount = 0;
        billingAvailable = true;
    }

    static synchronized boolean isBillingAvailable() {
        return billingAvailable;
    }

    static synchronized ProductDetails productDetails(String productId, String productType) throws JSONException {
        Product product = CATALOGUE.get(productId);
        String currencyCode = product != null ? product.currencyCode : defaultCurrencyCode();
        long micros = product != null ? product.priceAmountMicros : DEFAULT_PRICE_AMOUNT_MICROS;
        String title = product != null ? product.title : productId;
        JSONObject json = new JSONObject()
                .put("productId", productId)
                .put("type", productType)
                .put("title", title)
                .put("name", title)
                .put("description", product != null ? product.description : productId);
        if (BillingClient.ProductType.INAPP.equals(productType)) {
            json.put("oneTimePurchaseOfferDetails", new JSONObject()
                    .put("formattedPrice", formatPrice(micros, currencyCode))
                    .put("priceAmountMicros", micros)
                    .put("priceCurrencyCode", currencyCode));
        }
        return new ProductDetails(json.toString());
    }

    /** The purchases of that type that are owned, i.e. bought and not consumed. */
    static synchronized List<Purchase> ownedPurchases(String productType, String packageName) throws JSONException {
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (Map.Entry<String, Record> entry : PURCHASES.entrySet()) {
            Record record = entry.getValue();
            if (!record.consumed && record.productType.equals(productType)) {
                purchases.add(new Purchase(record.toJson(entry.getKey(), packageName).toString(), ""));
            }
        }
        return purchases;
    }

    /** The latest purchase of every product of that type, consumed or not. */
    static synchronized List<PurchaseHistoryRecord> history(String productType, String packageName) throws JSONException {
        LinkedHashMap<String, PurchaseHistoryRecord> latest = new LinkedHashMap<>();
        for (Map.Entry<String, Record> entry : PURCHASES.entrySet()) {
            Record record = entry.getValue();
            if (record.productType.equals(productType)) {
                latest.put(record.productId, new PurchaseHistoryRecord(record.toJson(entry.getKey(), packageName).toString(), ""));
            }
        }
        return new ArrayList<>(latest.values());
    }

    /** Consumes the owned purchase with that token; false when there is none. */
    static synchronized boolean consume(String purchaseToken) {
        Record record = PURCHASES.get(purchaseToken);
        if (record == null || record.consumed) {
            return false;
        }
        record.consumed = true;
        return true;
    }

    /** Acknowledges the owned purchase with that token; false when there is none. */
    static synchronized boolean acknowledge(String purchaseToken) {
        Record record = PURCHASES.get(purchaseToken);
        if (record == null || record.consumed) {
            return false;
        }
        record.acknowledged = true;
        return true;
    }

    private static String defaultCurrencyCode() {
        try {
            return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            // The locale names no country, so it has no currency.
            return "USD";
        }
    }

    private static String formatPrice(long micros, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(micros / 1_000_000.0);
    }

    private static final class Product {
        final String title;
        final String description;
        final long priceAmountMicros;
        final String currencyCode;

        Product(String title, String description, long priceAmountMicros, String currencyCode) {
            this.title = title;
            this.description = description;
            this.priceAmountMicros = priceAmountMicros;
            this.currencyCode = currencyCode;
        }
    }

    private static final class Record {
        final String productId;
        final String productType;
        final String orderId;
        final long purchaseTime;
        boolean acknowledged;
        boolean consumed;

        Record(String productId, String productType, String orderId, long purchaseTime) {
            this.productId = productId;
            this.productType = productType;
            this.orderId = orderId;
            this.purchaseTime = purchaseTime;
        }

        JSONObject toJson(String purchaseToken, String packageName) throws JSONException {
            return new JSONObject()
                    .put("orderId", orderId)
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("purchaseTime", purchaseTime)
                    .put("purchaseState", 0)
                    .put("purchaseToken", purchaseToken)
                    .put("quantity", 1)
                    .put("acknowledged", acknowledged);
        }
    }
}
