package ordering;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.billing.PlayBillingInventoryInApp;
import app.purchases.PurchaseRecord;

import io.reactivex.rxjava3.functions.Function;

/**
 * Orders the support-me products from the cheapest to the dearest, then by sku; products without
 * a one-time price come last.
 */
public final class ProductSorter implements Function<List, List> {
    @Override
    public List apply(List products) {
        ArrayList<PurchaseRecord> sorted = new ArrayList<>((List<PurchaseRecord>) products);
        sorted.sort(Comparator.comparingLong(ProductSorter::priceAmountMicros).thenComparing(PurchaseRecord::sku, Comparator.nullsLast(Comparator.naturalOrder())));
        return sorted;
    }

    private static long priceAmountMicros(PurchaseRecord product) {
        if (product instanceof PlayBillingInventoryInApp) {
            return ((PlayBillingInventoryInApp) product).productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
        }
        return Long.MAX_VALUE;
    }
}
