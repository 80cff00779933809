/*
 * Records one product of a purchase-history entry as five immutable fields, with equality, hashing
 * and text over all five.
 */
package app.purchases;

/**
 * One product of a purchase in the store's purchase history.
 */
public final class PurchaseHistoryEntry {
    public final String packageName;
    public final String productId;
    public final String purchaseToken;
    public final long purchaseTime;
    public final int quantity;

    public PurchaseHistoryEntry(String packageName, String productId, String purchaseToken, long purchaseTime, int quantity) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so no separate null check is needed; since the class is
        // final, this works the same as an exact-class check.
        if (!(other instanceof PurchaseHistoryEntry)) {
            return false;
        }
        PurchaseHistoryEntry entry = (PurchaseHistoryEntry) other;
        // Every field must match, so two entries that differ only in quantity, such as 1 and 2,
        // are unequal.
        return packageName.equals(entry.packageName) && productId.equals(entry.productId) && purchaseToken.equals(entry.purchaseToken)
                && purchaseTime == entry.purchaseTime && quantity == entry.quantity;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal entries always hash alike.
        return java.util.Objects.hash(packageName, productId, purchaseToken, purchaseTime, quantity);
    }

    @Override
    public String toString() {
        return "PurchaseHistoryEntry(packageName=" + packageName + ", productId=" + productId + ", purchaseToken=" + purchaseToken
                + ", purchaseTime=" + purchaseTime + ", quantity=" + quantity + ")";
    }
}
