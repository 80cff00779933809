package app.purchases;

/**
 * The purchase of a one-time (in-app) product.
 */
public final class InAppPurchase extends Purchase {
    public InAppPurchase(String productId, String purchaseToken, boolean acknowledged) {
        super(productId, purchaseToken, acknowledged);
    }
}
