package core;

import java.util.List;

import app.purchases.Purchase;
import app.purchases.PurchaseRecord;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import purchases.PurchaseState;

/**
 * The store the app buys from, as RxJava streams. Every operation connects first when needed.
 */
public interface Billing {
    /**
     * Completes once the store is connected and in-app products can be bought; fails with
     * billing.BillingUnsupportedException when they cannot.
     */
    Completable connect();

    /** The one-time products with these skus, as the store describes them (unknown skus are left out). */
    Observable<PurchaseRecord> queryInAppProducts(String... skus);

    /** Runs the store's purchase flow for the product; fails with a purchases.BillingException when it does not end in a purchase. */
    Single<Purchase> purchase(PurchaseRecord inventory);

    /** Consumes the purchase, so the product can be bought again; emits the store's response code. */
    Single<Integer> consume(Purchase purchase);

    /** Acknowledges the purchase, which the store requires to keep it; emits the store's response code. */
    Single<Integer> acknowledge(Purchase purchase);

    /** The one-time products the user owns (bought and paid, not consumed). */
    Single<List<PurchaseState>> queryPurchases();
}
