/*
 * Receives the product's PurchaseOutcome and shows a yes/no confirmation for removing ads. The
 * message is built by the app's TextFormatter from a one-time-payment label and the price. Yes
 * runs PurchaseCallable with the same interactor, activity, disposables and onState. No runs an
 * EmptyCallback. Nothing is added to the CompositeDisposable at this step; that happens once the
 * purchase is started.
 */
package app.action;

import app.actions.ActivityHelpersKt;
import app.actions.EmptyCallback;
import app.actions.HostActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.common.TextFormatter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.R;

public final class ShowRemoveAdsDialog implements Function1 {
	public final /* synthetic */ HostActivity activity;
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ PurchaseInteractor purchaseInteractor;
	public final /* synthetic */ Function1 onState;

	/**
	 * cutter is the interactor and activityBag the activity; the fields are stored in a different
	 * order from the parameters.
	 */
	public /* synthetic */ ShowRemoveAdsDialog(PurchaseInteractor cutter, HostActivity activityBag, CompositeDisposable compositeDisposable, Function1 onState) {
		this.activity = activityBag;
		this.compositeDisposable = compositeDisposable;
		this.purchaseInteractor = cutter;
		this.onState = onState;
	}

	@Override
	public final Object invoke(Object obj) {
		// The array has a fixed order: the payment label at index 0 and the price at index 1.
		String[] parts = new String[2];
		PurchaseInteractor.PurchaseOutcome it = (PurchaseInteractor.PurchaseOutcome) obj;
		HostActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "$activity");
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
		PurchaseInteractor interactor = this.purchaseInteractor;
		Intrinsics.checkNotNullParameter(interactor, "$this_purchaseRemoveAds");
		Function1 onState = this.onState;
		Intrinsics.checkNotNullParameter(onState, "$onState");
		String title = activity.getString(R.string.ads_remove);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		TextFormatter formatter = MeditationTimerSoundKt.getAppComponent(activity).textFormatter;
		parts[0] = activity.getString(R.string.one_time_payment);
		// The price is used as delivered in the outcome; it is not formatted here.
		parts[1] = it.price;
		String message = formatter.format(parts);
		String positiveButtonText = activity.getString(R.string.yes);
		Intrinsics.checkNotNullExpressionValue(positiveButtonText, "getString(...)");
		String negativeButtonText = activity.getString(R.string.no);
		Intrinsics.checkNotNullExpressionValue(negativeButtonText, "getString(...)");
		// PurchaseStateHandler observes on the main thread before calling this, so the dialog is
		// shown from the main thread.
		ActivityHelpersKt.showConfirmDialog(activity, title, message, positiveButtonText, negativeButtonText, new PurchaseCallable(interactor, activity, compositeDisposable, onState), new EmptyCallback());
		return Unit.INSTANCE;
	}

}
