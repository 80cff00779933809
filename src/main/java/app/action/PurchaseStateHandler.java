package app.action;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.base.Unit;
import app.collections.Intrinsics;
import app.disposables.CompositeDisposable;
import app.disposables.Disposable;
import app.functions.Mapper;
import app.operators.ObservableObserveOn;
import app.rx.RxUtils;
import app.schedulers.Scheduler;
import app.schedulers.Schedulers;
import app.streams.PurchaseStream;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.R;

/**
 * Receives whether remove-ads is already owned and either reports that or offers the purchase.
 */
public final class PurchaseStateHandler implements Mapper {
	public final /* synthetic */ Mapper onState0;
	public final /* synthetic */ HostActivity activity;
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ PurchaseInteractor purchaseInteractor;

	public /* synthetic */ PurchaseStateHandler(PurchaseInteractor cutter, HostActivity activityBag, CompositeDisposable compositeDisposable, Mapper onState) {
		this.onState0 = onState;
		this.activity = activityBag;
		this.compositeDisposable = compositeDisposable;
		this.purchaseInteractor = cutter;
	}

	@Override
	public final Object invoke(Object obj) {
		boolean purchased = ((Boolean) obj).booleanValue();
		Mapper onState = this.onState0;
		Intrinsics.checkNotNullParameter(onState, "$onState");
		HostActivity hostActivity = this.activity;
		Intrinsics.checkNotNullParameter(hostActivity, "$activity");
		CompositeDisposable compositeDisposable0 = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable0, "$compositeDisposable");
		PurchaseInteractor interactor = this.purchaseInteractor;
		Intrinsics.checkNotNullParameter(interactor, "$this_purchaseRemoveAds");
		// When already purchased, onState gets PURCHASED and a toast is shown, with no billing
		// call. Otherwise product details are loaded and the confirm dialog is offered.
		if (purchased) {
			onState.invoke(PurchaseInteractor.BillingResult.PURCHASED);
			ContextExtensionsKt.showShortToast(hostActivity, R.string.ads_already_removed);
		} else {
			PurchaseStream productDetails = interactor.getProductDetails();
			Scheduler io = Schedulers.io();
			// Acts as a null check, so a null product-details stream throws here before it is
			// wrapped.
			productDetails.getClass();
			// The product details are observed on Schedulers.io().
			PurchaseStream observable = new ObservableObserveOn(productDetails, io);
			Mapper callback0 = new ShowRemoveAdsDialog(interactor, hostActivity, compositeDisposable0, onState);
			Disposable disposable = RxUtils.subscribeWith(observable, callback0);
			// The subscription is kept in compositeDisposable, so disposing that cancels the
			// lookup.
			RxUtils.addTo(compositeDisposable0, disposable);
		}
		return Unit.INSTANCE;
	}
}
