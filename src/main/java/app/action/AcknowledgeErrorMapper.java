package app.action;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.purchases.Purchase;
import app.strings.StringHelper;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;

/**
 * Error handler for acknowledging a purchase. Despite its name, the first field holds a
 * BillingState. It logs the failure with the purchase token and turns the error into PURCHASED.
 */
public final class AcknowledgeErrorMapper implements Function {
	public final /* synthetic */ BillingState purchaseInteractor;
	public final /* synthetic */ Purchase purchaseResponse;

	public /* synthetic */ AcknowledgeErrorMapper(BillingState cutter, Purchase response) {
		this.purchaseInteractor = cutter;
		this.purchaseResponse = response;
	}

	@Override // app.callbacks.Consumer
	public final Object apply(Object obj) {
		Throwable it = (Throwable) obj;
		BillingState billingState = this.purchaseInteractor;
		Intrinsics.checkNotNullParameter(billingState, "this$0");
		Purchase purchaseResponse = this.purchaseResponse;
		Intrinsics.checkNotNullParameter(purchaseResponse, "$purchaseResponse");
		Intrinsics.checkNotNullParameter(it, "it");
		MeditationTimerSoundKt.getAppComponent(billingState.application).errorLogger.error("InAppPurchase", StringHelper.appendToString(new StringBuilder("Acknowledging "), purchaseResponse.purchaseToken, " failed"), it);
		return PurchaseInteractor.BillingResult.PURCHASED;
	}
}
