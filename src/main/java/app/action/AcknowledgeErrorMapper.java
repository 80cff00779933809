/*
 * Acknowledging a purchase can fail, and this RxJava error function handles that failure. It takes
 * the Throwable, logs it together with the purchase token, and returns BillingResult.PURCHASED.
 * Because it returns a value and does not rethrow, the caller sees the same result whether
 * acknowledging worked or not.
 */
package app.action;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.purchases.Purchase;
import app.strings.StringHelper;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;

/**
 * Error handler for acknowledging a purchase. It logs the failure with the purchase token and
 * turns the error into PURCHASED.
 */
public final class AcknowledgeErrorMapper implements Function {
	/**
	 * Both captures are supplied through the constructor and never reassigned. They identify which
	 * billing state and which purchase the failure belongs to.
	 */
	public final /* synthetic */ BillingState billingState;
	public final /* synthetic */ Purchase purchaseResponse;

	public /* synthetic */ AcknowledgeErrorMapper(BillingState billingState, Purchase response) {
		this.billingState = billingState;
		this.purchaseResponse = response;
	}

	@Override // app.callbacks.Consumer
	public final Object apply(Object obj) {
		Throwable it = (Throwable) obj;
		BillingState billingState = this.billingState;
		// If a capture or the error is null, these Kotlin checks throw before anything is logged.
		Intrinsics.checkNotNullParameter(billingState, "this$0");
		Purchase purchaseResponse = this.purchaseResponse;
		Intrinsics.checkNotNullParameter(purchaseResponse, "$purchaseResponse");
		Intrinsics.checkNotNullParameter(it, "it");
		// The message is assembled from "Acknowledging ", the token and " failed". For token t1
		// that is "Acknowledging t1 failed". The Throwable goes to the logger as well.
		MeditationTimerSoundKt.getAppComponent(billingState.application).errorLogger.error("InAppPurchase", StringHelper.appendToString(new StringBuilder("Acknowledging "), purchaseResponse.purchaseToken, " failed"), it);
		return PurchaseInteractor.BillingResult.PURCHASED;
	}
}
