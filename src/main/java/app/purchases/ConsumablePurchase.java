package app.purchases;

/**
 * A one-time (in-app) product. Only these can be consumed after a purchase, so they can be bought
 * again (the support-me items); the others are acknowledged.
 */
public interface ConsumablePurchase extends PurchaseRecord {
    String getDescription();
}
