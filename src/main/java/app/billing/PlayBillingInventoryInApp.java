package app.billing;

import app.store.ConsumablePurchase;
import com.android.billingclient.api.ProductDetails;

/**
 * Wraps a one-time product. Id, formatted price and description are read once in the constructor
 * and never change afterwards.
 */
public final class PlayBillingInventoryInApp implements ConsumablePurchase {
    public final ProductDetails productDetails;
    public final String justInTimePurchaseId;
    public final String formattedPrice;
    public final String perPeriod;

    public PlayBillingInventoryInApp(ProductDetails productDetails) {
        vb.j_2.e(productDetails, "productDetails");
        this.productDetails = productDetails;

        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.a();
        vb.j_2.b(offerDetails);
        String productId = productDetails.c;
        vb.j_2.d(productId, "getProductId(...)");
        this.justInTimePurchaseId = productId;
        // Product type, currency code and title are read but not kept. Only id, formatted price
        // and description are stored.
        vb.j_2.d(productDetails.d, "getProductType(...)");
        String price = offerDetails.a;
        vb.j_2.d(price, "getFormattedPrice(...)");
        this.formattedPrice = price;
        vb.j_2.d(offerDetails.b, "getPriceCurrencyCode(...)");
        vb.j_2.d(productDetails.e, "getTitle(...)");
        String description = productDetails.f;
        vb.j_2.d(description, "getDescription(...)");
        // The product description is stored as perPeriod and returned by getDescription.
        this.perPeriod = description;
    }

    @Override
    public String getFormattedPrice2() {
        return this.formattedPrice;
    }

    @Override
    public String getProductId2() {
        return this.justInTimePurchaseId;
    }

    @Override
    public String getDescription() {
        return this.perPeriod;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality goes by productDetails alone, because every stored field is derived from it.
        // hashCode likewise reads only productDetails.
        return !(obj instanceof PlayBillingInventoryInApp) ? false : vb.j_2.a(this.productDetails, ((PlayBillingInventoryInApp) obj).productDetails);
    }

    public int hashCode() {
        return this.productDetails.a.hashCode();
    }

    public String toString() {
        return "PlayBillingInventoryInApp(productDetails=" + this.productDetails + ")";
    }
}
