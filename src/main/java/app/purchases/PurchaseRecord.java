package app.purchases;

/**
 * A product as the store offers it: its sku and its price formatted for the user (null when the
 * store gives none).
 */
public interface PurchaseRecord {
    String sku();

    String price();
}
