/*
 * This class fills two unrelated roles, chosen by which interface method is called. As an RxJava
 * Function it logs a failed purchase consumption and turns the error into PURCHASED. As a
 * preference click listener it opens a selection dialog for a selection preference. Each method
 * casts the two fields to different types, so an instance built for one role throws
 * ClassCastException if it is used for the other.
 */
package app.action;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.collections.EmptyList;
import app.purchases.Purchase;
import app.selection.SelectionDialog;
import app.selection.SelectionDialogFragment;
import app.strings.StringHelper;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.preferences.VanniktechSelectionPreference;
import com.vanniktech.meditationtimer.R;

public final class ConsumeErrorOrSelectionListener implements Function, Preference.OnPreferenceClickListener {
	/**
	 * In the billing role this holds the BillingState; in the click role it holds the Context.
	 */
	public final /* synthetic */ Object captured;
	/**
	 * In the click role this field holds the selection preference, not a purchase.
	 */
	public final /* synthetic */ Object purchaseResponse;

	public /* synthetic */ ConsumeErrorOrSelectionListener(Object a, Object b) {
		this.captured = a;
		this.purchaseResponse = b;
	}

	@Override
	public final Object apply(Object obj) {
		BillingState billingState = (BillingState) this.captured;
		Purchase purchaseResponse = (Purchase) this.purchaseResponse;
		Throwable it = (Throwable) obj;
		Intrinsics.checkNotNullParameter(billingState, "this$0");
		Intrinsics.checkNotNullParameter(purchaseResponse, "$purchaseResponse");
		Intrinsics.checkNotNullParameter(it, "it");
		// The message is "Consuming ", the token and " failed". The error is swallowed and becomes
		// PURCHASED, the same result ActionDispatcher kind 0 gives when consuming succeeds.
		MeditationTimerSoundKt.getAppComponent(billingState.application).errorLogger.error("InAppPurchase", StringHelper.appendToString(new StringBuilder("Consuming "), purchaseResponse.purchaseToken, " failed"), it);
		return PurchaseInteractor.BillingResult.PURCHASED;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		Context context = (Context) this.captured;
		VanniktechSelectionPreference selectionPreference = (VanniktechSelectionPreference) this.purchaseResponse;
		Intrinsics.checkNotNullParameter(context, "$context");
		Intrinsics.checkNotNullParameter(selectionPreference, "this$0");
		// The activity is looked up from the context. It supplies both the button labels and the
		// fragment manager used to show the dialog.
		HostActivity findActivity = ContextExtensionsKt.findActivity(context);
		String value = selectionPreference.getTitle().toString();
		EmptyList emptySelection = selectionPreference.emptySelection;
		String save = findActivity.getString(R.string.save);
		Intrinsics.checkNotNullExpressionValue(save, "getString(...)");
		String cancel = findActivity.getString(R.string.cancel);
		Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
		// The dialog model takes the preference title as its title, localized save and cancel
		// labels, and the preference's emptySelection list.
		SelectionDialog selectionDialog = new SelectionDialog(value, save, cancel, emptySelection);
		SelectionDialogFragment dialog = new SelectionDialogFragment();
		dialog.show(findActivity.getSupportFragmentManager(), "SelectionEditTextDialog");
		dialog.delegate = selectionPreference;
		// The Bundle is sized for the single entry it holds, stored under "arg-selection-dialog".
		Bundle bundle0 = new Bundle(1);
		bundle0.putParcelable("arg-selection-dialog", selectionDialog);
		dialog.setArguments(bundle0);
		// Returning true tells the preference framework the click was handled.
		return true;
	}
}
