/*
 * Holds one purchase as three immutable fields and compares, hashes and prints it by all three.
 * Equality needs the exact same runtime class, so an InAppPurchase never equals a plain Purchase
 * with the same values.
 */
package app.purchases;

/**
 * A purchase the user made: the product bought and the token the store identifies the purchase
 * by, which consuming and acknowledging it take.
 */
public class Purchase {
    public final String productId;
    public final String purchaseToken;
    public final boolean acknowledged;

    public Purchase(String productId, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public final String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Purchase purchase = (Purchase) other;
        // The token is compared with Objects.equals, so two purchases that both have a null token
        // still match; hashCode uses the same three fields, so equal purchases hash alike.
        return productId.equals(purchase.productId) && java.util.Objects.equals(purchaseToken, purchase.purchaseToken) && acknowledged == purchase.acknowledged;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(productId, purchaseToken, acknowledged);
    }

    @Override
    public String toString() {
        // getSimpleName makes a subclass print under its own name, for example
        // "InAppPurchase(productId=...".
        return getClass().getSimpleName() + "(productId=" + productId + ", purchaseToken=" + purchaseToken + ", acknowledged=" + acknowledged + ")";
    }
}
