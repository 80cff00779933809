package app.action;

import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.billing.BillingState;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * Builds the sku list when called, so the owner's skus are read at that moment.
 */
public final class QueryCallable implements Supplier {
  public final Function1 query;

  public final BillingState owner;

  /**
   * Kind 0 (price path) queries [sku, fallbackSku]; kind 1 (purchase path, the former
   * QueryCallable.2.java) queries owner.sku alone.
   */
  public final int kind;

  public QueryCallable(Function1 query, BillingState owner) {
    this(query, owner, 0);
  }

  public QueryCallable(Function1 query, BillingState owner, int kind) {
    this.query = query;
    this.owner = owner;
    this.kind = kind;
  }

  @Override public final Object get() {
    if (kind == 1) {
        // Runs the query for owner.sku only when get() is invoked, so Observable.defer runs it
        // per subscription.
        return (ObservableSource) query.invoke(owner.sku);
    }
    Function1 query = this.query;
    Intrinsics.checkNotNullParameter(query, "$query");
    String[] skus = new String[2];
    BillingState owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    skus[0] = owner.sku;
    skus[1] = owner.fallbackSku;
    // Null skus are removed, so the query receives one sku, two, or none.
    return (ObservableSource) query.invoke(ArraysKt.filterNotNull(skus));
  }
}
