/*
 * Decides what a purchase dialog does after a BillingResult arrives. Index 1 from the when-mapping
 * table runs onPurchased. Indexes 2 and 3, and a null result, run onNotPurchased, and index 2 also
 * shows a "billing not supported" toast first. Whichever hook runs must return a Disposable, which
 * joins the shared CompositeDisposable.
 */
package app.action;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.NoWhenBranchMatchedException;
import com.vanniktech.feature.billing.PurchaseDialogKt;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.R;

public final class PurchaseResultHandler2 implements Function1 {
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ Function0 onPurchased;
	public final /* synthetic */ HostActivity dialogActivity;
	public final /* synthetic */ Function0 onNotPurchased;

	/**
	 * The parameter order differs from the field order. purchase is stored as onPurchased and hook
	 * as onNotPurchased.
	 */
	public /* synthetic */ PurchaseResultHandler2(HostActivity activity, CompositeDisposable disposables, Function0 purchase, Function0 hook) {
		this.compositeDisposable = disposables;
		this.onPurchased = purchase;
		this.dialogActivity = activity;
		this.onNotPurchased = hook;
	}

	@Override
	public final Object invoke(Object obj) {
		PurchaseInteractor.BillingResult it = (PurchaseInteractor.BillingResult) obj;
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
		Function0 onPurchased = this.onPurchased;
		Intrinsics.checkNotNullParameter(onPurchased, "$onPurchased");
		HostActivity dialogActivity = this.dialogActivity;
		Intrinsics.checkNotNullParameter(dialogActivity, "$this_showDialog");
		Function0 onNotPurchased = this.onNotPurchased;
		Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
		// A null result gets index -1 and skips the lookup, which would otherwise fail on
		// ordinal(). A non-null result is looked up by its ordinal in the enum's when-mapping
		// table.
		int index;
		if (it == null) {
			index = -1;
		} else {
			index = PurchaseDialogKt.WhenMappings.$SwitchMap$com$vanniktech$feature$billing$PurchaseInteractor$BillingResult[it.ordinal()];
		}
		Object call;
		if (index != -1) {
			if (index == 1) {
				call = onPurchased.invoke();
			} else {
				if (index != 2) {
					if (index != 3) {
						// Any index other than -1, 1, 2 or 3 ends here. No hook runs and nothing
						// is added to the composite.
						throw new NoWhenBranchMatchedException();
					}
				} else {
					// Only index 2 shows the toast. Index 3 falls through to onNotPurchased
					// silently.
					ContextExtensionsKt.showShortToast(dialogActivity, R.string.billing_not_supported);
				}
				call = onNotPurchased.invoke();
			}
		} else {
			call = onNotPurchased.invoke();
		}
		// The result is cast to Disposable, so a hook returning anything else throws
		// ClassCastException.
		DisposableKt.plusAssign(compositeDisposable, (Disposable) call);
		return Unit.INSTANCE;
	}
}
