/*
 * Supplies a purchase SingleSource on demand. Each call to get invokes the stored function afresh
 * and returns its result, so nothing is built before RxJava asks for it.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.functions.Supplier;

public final class PurchasedCallable implements Supplier {
    public final Function0 purchased;

    public PurchasedCallable(Function0 purchased) {
        this.purchased = purchased;
    }

    @Override
    public final Object get() {
        Function0 callback = this.purchased;
        Intrinsics.checkNotNullParameter(callback, "$purchased");
        // A result of another type fails the cast.
        return (SingleSource) callback.invoke();
    }
}
