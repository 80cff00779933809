/*
 * First step of the remove-ads flow; it receives whether the product is already owned. If it is
 * owned, onState gets PURCHASED and a toast says ads are already removed. If not, the price
 * details are fetched and ShowRemoveAdsDialog is subscribed to them; its yes button then runs
 * PurchaseCallable. Each step passes the same interactor, activity, CompositeDisposable and
 * onState on to the next.
 */
package app.action;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.rx.RxUtils;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.R;

public final class PurchaseStateHandler implements Function1 {
	public final /* synthetic */ Function1 onState0;
	public final /* synthetic */ HostActivity activity;
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ PurchaseInteractor purchaseInteractor;

	/**
	 * The parameter order differs from the field order; cutter is the purchase interactor.
	 */
	public /* synthetic */ PurchaseStateHandler(PurchaseInteractor cutter, HostActivity activityBag, CompositeDisposable compositeDisposable, Function1 onState) {
		this.onState0 = onState;
		this.activity = activityBag;
		this.compositeDisposable = compositeDisposable;
		this.purchaseInteractor = cutter;
	}

	@Override
	public final Object invoke(Object obj) {
		// Unboxing a null Boolean would throw NullPointerException here.
		boolean purchased = ((Boolean) obj).booleanValue();
		Function1 onState = this.onState0;
		Intrinsics.checkNotNullParameter(onState, "$onState");
		HostActivity hostActivity = this.activity;
		Intrinsics.checkNotNullParameter(hostActivity, "$activity");
		CompositeDisposable compositeDisposable0 = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable0, "$compositeDisposable");
		PurchaseInteractor interactor = this.purchaseInteractor;
		Intrinsics.checkNotNullParameter(interactor, "$this_purchaseRemoveAds");
		if (purchased) {
			// onState hears PURCHASED before the toast appears, and no billing request is made on
			// this path.
			onState.invoke(PurchaseInteractor.BillingResult.PURCHASED);
			ContextExtensionsKt.showShortToast(hostActivity, R.string.ads_already_removed);
		} else {
			// getPrice's result is handed to ShowRemoveAdsDialog, which reads its price field as a
			// PurchaseOutcome.
			Single productDetails = interactor.getPrice();
			Scheduler io = AndroidSchedulers.mainThread();
			// getClass() only null-checks the Single.
			productDetails.getClass();
			// The product details are observed on the main thread, where the dialog is built.
			Single observable = productDetails.observeOn(io);
			Function1 callback0 = new ShowRemoveAdsDialog(interactor, hostActivity, compositeDisposable0, onState);
			Disposable disposable = RxUtils.subscribeWith(observable, callback0);
			// If the composite is disposed before the price arrives, ShowRemoveAdsDialog never
			// runs and no dialog is shown.
			DisposableKt.plusAssign(compositeDisposable0, disposable);
		}
		return Unit.INSTANCE;
	}
}
