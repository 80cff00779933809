package app.action;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.base.Unit;
import app.collections.Intrinsics;
import app.disposables.CompositeDisposable;
import app.disposables.Disposable;
import app.functions.Callback;
import app.functions.Mapper;
import app.rx.RxUtils;
import com.google.android.gms.internal.ads.h32;
import com.vanniktech.feature.billing.PurchaseDialogKt;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.R;

/**
 * Routes a billing result to onPurchased or onNotPurchased. Either callback must return a
 * Disposable, which is kept in compositeDisposable.
 */
public final class PurchaseResultHandler2 implements Mapper {
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ Callback onPurchased;
	public final /* synthetic */ HostActivity dialogActivity;
	public final /* synthetic */ Callback onNotPurchased;

	public /* synthetic */ PurchaseResultHandler2(HostActivity activity, CompositeDisposable disposables, Callback purchase, Callback hook) {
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
		Callback onPurchased = this.onPurchased;
		Intrinsics.checkNotNullParameter(onPurchased, "$onPurchased");
		HostActivity dialogActivity = this.dialogActivity;
		Intrinsics.checkNotNullParameter(dialogActivity, "$this_showDialog");
		Callback onNotPurchased = this.onNotPurchased;
		Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
		int index;
		// A null result maps to -1 and takes the not-purchased path.
		if (it == null) {
			index = -1;
		} else {
			index = PurchaseDialogKt.WhenMappings.$SwitchMap$com$vanniktech$feature$billing$PurchaseInteractor$BillingResult[it.ordinal()];
		}
		Object call;
		if (index != -1) {
			// Mapped value 1 means purchased. Value 2 shows a "billing not supported" toast and
			// then takes the not-purchased path, and 3 takes it directly. Any other value throws.
			if (index == 1) {
				call = onPurchased.call();
			} else {
				if (index != 2) {
					if (index != 3) {
						throw new h32();
					}
				} else {
					ContextExtensionsKt.showShortToast(dialogActivity, R.string.billing_not_supported);
				}
				call = onNotPurchased.call();
			}
		} else {
			call = onNotPurchased.call();
		}
		RxUtils.addTo(compositeDisposable, (Disposable) call);
		return Unit.INSTANCE;
	}
}
