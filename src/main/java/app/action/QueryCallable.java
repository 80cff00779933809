package app.action;

import app.collections.Intrinsics;
import com.vanniktech.feature.billing.BillingState;
import functions.Mapper;
import iterables.ArrayLists;
import reactive.SingleSource;

import java.util.concurrent.Callable;

/**
 * Builds the sku list when called, so the owner's skus are read at that moment.
 */
public final class QueryCallable implements Callable {
  public final Mapper query;

  public final BillingState owner;

  public QueryCallable(Mapper query, BillingState owner) {
    this.query = query;
    this.owner = owner;
  }

  @Override public final Object call() {
    Mapper query = this.query;
    Intrinsics.e(query, "$query");
    String[] skus = new String[2];
    BillingState owner = this.owner;
    Intrinsics.e(owner, "this$0");
    skus[0] = owner.primarySku;
    skus[1] = owner.secondarySku;
    // Null skus are removed, so the query receives one sku, two, or none.
    return (SingleSource) query.invoke(ArrayLists.filterNotNull(skus));
  }
}
