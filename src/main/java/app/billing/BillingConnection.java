/*
 * Wraps the Play Billing client in RxJava streams. Each operation subscribes to connection()
 * first, which reuses the ready client or builds a new one with this object as its purchases
 * listener. A purchase is split across two methods: purchase stores the emitter and product id in
 * pendingPurchase and pendingSku and launches the flow, and onPurchasesUpdated, which the client
 * calls, takes them back to finish the stream. Product and purchase queries keep only one-time
 * products and paid purchases.
 */
package app.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.action.BillingLogger;
import app.actions.HostActivity;
import app.purchases.InAppPurchase;
import app.purchases.Purchase;
import app.purchases.PurchaseRecord;
import billing.BillingUnsupportedException;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import core.Billing;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import purchases.BillingException;
import purchases.PurchaseState;

/**
 * Play Billing as RxJava streams, for one screen: the purchase flow runs on activity. Every
 * operation connects first when no client is connected. Disposing the DisposeAction registered by
 * BillingFactory ends the connection.
 */
public final class BillingConnection implements Billing, PurchasesUpdatedListener {
    public final HostActivity activity;
    public final Context context;
    public final BillingLogger logger;

    /**
     * The client of the current connection; null before the first connection, after a failed
     * setup or a disconnection, and once the connection has been ended.
     */
    public BillingClient client;

    /** The purchase flow that is running, completed by onPurchasesUpdated. */
    private SingleEmitter<Purchase> pendingPurchase;
    /**
     * Product id of the running purchase flow; onPurchasesUpdated looks for it in the purchases
     * the store reports.
     */
    private String pendingSku;

    public BillingConnection(HostActivity activity, BillingLogger logger) {
        this.activity = activity;
        // The client is built from the application context; the activity is used only to launch
        // the billing flow.
        this.context = activity.getApplicationContext();
        this.logger = logger;
    }

    /** The connected client, connecting a new one when there is none. */
    public Single<BillingClient> connection() {
        // defer runs the readiness check on each subscription rather than when connection() is
        // called, so a Single that is subscribed again reconnects if the client was dropped in
        // between.
        return Single.defer(() -> {
            BillingClient current = client;
            if (current != null && current.isReady()) {
                return Single.just(current);
            }
            return Single.create(emitter -> {
                BillingClient newClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
                // The new client replaces client before setup ends; the emitter goes to
                // BillingConnectionListener, which gets the setup outcome from startConnection.
                client = newClient;
                newClient.startConnection(new BillingConnectionListener(this, emitter, newClient));
            });
        });
    }

    @Override
    public Completable connect() {
        // Once connected, the Completable from FeatureCheckFunction runs on the connected client;
        // only BillingException errors are rewrapped, and any other error passes through
        // unchanged.
        FeatureCheckFunction featureCheck = new FeatureCheckFunction(this);
        return connection()
                .flatMapCompletable(connected -> (CompletableSource) featureCheck.invoke(connected))
                // The store's refusal (no connection, feature missing) means billing is not supported here.
                .onErrorResumeNext(error -> Completable.error(error instanceof BillingException ? new BillingUnsupportedException(error) : error));
    }

    @Override
    public Observable<PurchaseRecord> queryInAppProducts(String... skus) {
        // With no ids the stream completes empty without connecting, because the product list
        // built below would be empty.
        if (skus.length == 0) {
            return Observable.empty();
        }
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>(skus.length);
        for (String sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        return connection().flatMapObservable(connected -> Observable.<PurchaseRecord>create(emitter ->
                connected.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
                    // On a non-OK response nothing is emitted and the stream fails with the
                    // response code and the store's debug message.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        emitter.tryOnError(new BillingException(billingResult.getResponseCode(), billingResult.getDebugMessage(), "Error during product details querying"));
                        return;
                    }
                    for (ProductDetails productDetails : productDetailsList) {
                        // Only one-time products have a one-time offer; anything else cannot be bought here.
                        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                            // The record keeps its ProductDetails, which purchase needs later. Ids
                            // with no one-time offer are skipped, so asking for three ids can give
                            // fewer than three records.
                            emitter.onNext(new PlayBillingInventoryInApp(productDetails));
                        }
                    }
                    emitter.onComplete();
                })));
    }

    @Override
    public Single<Purchase> purchase(PurchaseRecord inventory) {
        // Only records made by queryInAppProducts can be bought, since the flow parameters are
        // built from their ProductDetails.
        if (!(inventory instanceof PlayBillingInventoryInApp)) {
            return Single.error(new IllegalArgumentException("Cannot purchase " + inventory));
        }
        ProductDetails productDetails = ((PlayBillingInventoryInApp) inventory).productDetails;
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(java.util.Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                .build();
        return connection().flatMap(connected -> Single.<Purchase>create(emitter -> {
            // One flow at a time: an unfinished earlier flow fails with IllegalStateException, and
            // this one takes its place.
            SingleEmitter<Purchase> previous = pendingPurchase;
            if (previous != null) {
                previous.tryOnError(new IllegalStateException("Another purchase flow was started"));
            }
            pendingPurchase = emitter;
            pendingSku = inventory.sku();
            logger.log("Launching billing flow for " + inventory.sku());
            BillingResult billingResult = connected.launchBillingFlow(activity, params);
            // The pending state is cleared only while it still belongs to this flow, so a flow
            // that has been replaced or already finished is left alone.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK && pendingPurchase == emitter) {
                pendingPurchase = null;
                pendingSku = null;
                emitter.tryOnError(new BillingException(billingResult.getResponseCode(), billingResult.getDebugMessage(), "Could not launch the billing flow"));
            }
        }));
    }

    /** The end of the purchase flow started by purchase. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        // The emitter and id are taken and cleared before anything else, so each flow is completed
        // at most once, and an update that comes with no flow running is only logged.
        SingleEmitter<Purchase> emitter = pendingPurchase;
        String sku = pendingSku;
        pendingPurchase = null;
        pendingSku = null;
        int responseCode = billingResult.getResponseCode();
        logger.log("Purchases updated with response code " + responseCode + " for " + sku);
        if (emitter == null) {
            return;
        }
        // A null purchase list counts as a failure even when the response code is OK.
        if (responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            emitter.tryOnError(new BillingException(responseCode, billingResult.getDebugMessage(), "Error during purchase"));
            return;
        }
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            // The first reported purchase that contains the pending id decides the result. For
            // example, if "pro" comes back in the PENDING state, the stream fails with "Purchase
            // of pro is pending".
            if (purchase.getProducts().contains(sku)) {
                // A pending purchase is not paid yet, so it is not a purchase for the app.
                if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                    emitter.onSuccess(new InAppPurchase(sku, purchase.getPurchaseToken(), purchase.isAcknowledged()));
                } else {
                    emitter.tryOnError(new BillingException(responseCode, billingResult.getDebugMessage(), "Purchase of " + sku + " is pending"));
                }
                return;
            }
        }
        // An OK response that does not contain the pending id fails with the generic ERROR code.
        emitter.tryOnError(new BillingException(BillingClient.BillingResponseCode.ERROR, billingResult.getDebugMessage(), "No purchase of " + sku + " was reported"));
    }

    @Override
    public Single<Integer> consume(Purchase purchase) {
        if (!(purchase instanceof InAppPurchase)) {
            return Single.error(new IllegalArgumentException("Only one-time purchases can be consumed: " + purchase));
        }
        // The consume itself is done by ConsumeFunction, applied to the connected client.
        ConsumeFunction consume = new ConsumeFunction((InAppPurchase) purchase);
        return connection().flatMap(connected -> (SingleSource<Integer>) consume.invoke(connected));
    }

    @Override
    public Single<Integer> acknowledge(Purchase purchase) {
        if (!(purchase instanceof InAppPurchase)) {
            return Single.error(new IllegalArgumentException("Only one-time purchases can be acknowledged here: " + purchase));
        }
        // Already acknowledged: the stream returns OK without connecting or calling the store.
        if (purchase.acknowledged) {
            logger.log("Purchase " + purchase.purchaseToken + " is already acknowledged");
            return Single.just(BillingClient.BillingResponseCode.OK);
        }
        // The acknowledge request comes from ConsumeFlowFactory's function, applied to the
        // connected client.
        ConsumeFlowFactory acknowledge = new ConsumeFlowFactory((InAppPurchase) purchase);
        return connection().flatMap(connected -> (SingleSource<Integer>) acknowledge.invoke(connected));
    }

    @Override
    public Single<List<PurchaseState>> queryPurchases() {
        // Only in-app purchases are queried, matching the one-time products that this class sells.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        return connection().flatMap(connected -> Single.<List<PurchaseState>>create(emitter ->
                connected.queryPurchasesAsync(params, (billingResult, purchases) -> {
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        emitter.tryOnError(new BillingException(responseCode, billingResult.getDebugMessage(), "Error during purchases querying"));
                        return;
                    }
                    ArrayList<PurchaseState> owned = new ArrayList<>();
                    for (com.android.billingclient.api.Purchase purchase : purchases) {
                        // Pending purchases are not paid yet and unlock nothing.
                        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                            // Gives one PurchaseState per product of each paid purchase, each
                            // carrying the OK code; a purchase that covers two products adds two
                            // entries.
                            for (String product : purchase.getProducts()) {
                                owned.add(new PurchaseState(product, responseCode));
                            }
                        }
                    }
                    emitter.onSuccess(owned);
                })));
    }
}
