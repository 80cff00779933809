/*
 * A Function1 that does one of four things, picked by kind. Kind 0 logs whether the billing SKU is
 * owned. Kind 1 clears a sound bottom sheet's subscriptions and dismisses it. Kind 2 runs an
 * optional callback. Every other kind returns the trimmed text of an input dialog's edit field,
 * and that is the only branch with a meaningful result.
 */
package app.action;

import kotlin.Unit;
import databinding.InputDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.meditation.sounds.ChooseSoundBottomSheet;
import kotlin.text.StringsKt;
import com.vanniktech.feature.billing.BillingState;

public final class MultiResultLambda implements Function1 {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Object captured;

	public /* synthetic */ MultiResultLambda(int i, Object bag) {
		this.kind = i;
		this.captured = bag;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				BillingState billingState = (BillingState) this.captured;
				// The Boolean is not null-checked. String concatenation prints it as is: SKU "a"
				// with true logs Has "a" purchased -> true, and a null prints "null".
				Boolean it = (Boolean) obj;
				Intrinsics.checkNotNullParameter(billingState, "this$0");
				MeditationTimerSoundKt.getAppComponent(billingState.application).errorLogger.debug("InAppPurchase", "Has \"" + billingState.sku + "\" purchased -> " + it);
				return Unit.INSTANCE;
			case 1:
				// In RxJava, clear() disposes the tracked subscriptions but leaves the container
				// usable, whereas dispose() would refuse any later additions.
				ChooseSoundBottomSheet changeTimer = (ChooseSoundBottomSheet) this.captured;
				Intrinsics.checkNotNullParameter(changeTimer, "this$0");
				// Pending subscriptions are cleared before dismiss() is called.
				changeTimer.disposables.clear();
				changeTimer.dismiss();
				return Unit.INSTANCE;
			case 2:
				Function0 whenFilled = (Function0) this.captured;
				Void whenAvailable = (Void) obj;
				// A null callback is allowed and skipped. The Void argument is never read.
				if (whenFilled != null) {
					whenFilled.invoke();
				}
				return Unit.INSTANCE;
			default:
				InputDialogBinding template = (InputDialogBinding) this.captured;
				Unit it2 = (Unit) obj;
				Intrinsics.checkNotNullParameter(template, "$binding");
				Intrinsics.checkNotNullParameter(it2, "it");
				// The Unit argument only triggers the read. Kotlin trim removes leading and
				// trailing whitespace, so "  calm  " becomes "calm".
				return StringsKt.trim(String.valueOf(template.editText.getText())).toString();
		}
	}
}
