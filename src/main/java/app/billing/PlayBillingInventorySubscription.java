/*
 * A subscription inventory item that carries no data: price and sku both return null. Every
 * instance equals every other and hashes to 0, which keeps equals and hashCode consistent.
 */
package app.billing;

import app.purchases.PurchaseRecord;
import kotlin.jvm.internal.Intrinsics;

public final class PlayBillingInventorySubscription implements PurchaseRecord {
    @Override
    public String price() {
        return null;
    }

    @Override
    public String sku() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayBillingInventorySubscription)) {
            return false;
        }
        PlayBillingInventorySubscription pbis = (PlayBillingInventorySubscription) obj;

        // Each comparison is null against null, so this is always true once the type check passes.
        return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null);
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "PlayBillingInventorySubscription(productDetails=null, pricingPhase=null, offerToken=null, offerTags=null)";
    }
}
