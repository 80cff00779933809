/*
 * Wraps Play Billing ProductDetails for a one-time product as the app's ConsumablePurchase. The
 * constructor copies the product id, formatted price and description into fields, so the interface
 * getters just return them. Equality and hashing depend only on the wrapped ProductDetails.
 */
package app.billing;

import app.purchases.ConsumablePurchase;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class PlayBillingInventoryInApp implements ConsumablePurchase {
    public final ProductDetails productDetails;
    public final String justInTimePurchaseId;
    public final String formattedPrice;
    public final String perPeriod;

    public PlayBillingInventoryInApp(ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;

        // Details without a one-time offer fail the checkNotNull below with a
        // NullPointerException, so only one-time products can be wrapped.
        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
        Intrinsics.checkNotNull(offerDetails);
        String productId = productDetails.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
        this.justInTimePurchaseId = productId;
        // Product type, currency code and title are checked but not kept; a null in any of them
        // still fails construction.
        Intrinsics.checkNotNullExpressionValue(productDetails.getProductType(), "getProductType(...)");
        String price = offerDetails.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(price, "getFormattedPrice(...)");
        this.formattedPrice = price;
        Intrinsics.checkNotNullExpressionValue(offerDetails.getPriceCurrencyCode(), "getPriceCurrencyCode(...)");
        Intrinsics.checkNotNullExpressionValue(productDetails.getTitle(), "getTitle(...)");
        String description = productDetails.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        // perPeriod holds the product description, which getDescription returns.
        this.perPeriod = description;
    }

    @Override
    public String price() {
        return this.formattedPrice;
    }

    @Override
    public String sku() {
        return this.justInTimePurchaseId;
    }

    @Override
    public String getDescription() {
        return this.perPeriod;
    }

    /**
     * Two wrappers are equal exactly when their productDetails compare equal, which matches
     * hashCode using only that field.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PlayBillingInventoryInApp) ? false : Intrinsics.areEqual(this.productDetails, ((PlayBillingInventoryInApp) obj).productDetails);
    }

    public int hashCode() {
        return this.productDetails.hashCode();
    }

    public String toString() {
        return "PlayBillingInventoryInApp(productDetails=" + this.productDetails + ")";
    }
}
