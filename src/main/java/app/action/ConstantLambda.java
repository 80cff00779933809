/*
 * This Function1 always returns Unit and picks its behaviour by kind. Kinds 0 and 1 only
 * null-check their argument. Kind 2 and every other kind call the given emit callback once, with
 * "meditation" or "meditationSession" respectively.
 */
package app.action;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.vanniktech.feature.billing.PurchaseInteractor;

public final class ConstantLambda implements Function1 {
	public final /* synthetic */ int kind;

	public ConstantLambda(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object p0) {
		int kind = this.kind;
		// Every branch assigns unit, so invoke never returns null.
		Object unit = null;
		switch (kind) {
			case 0:
				// Kind 0 works as a billing-result callback that does nothing;
				// RemoveAdsClickListener passes it that way.
				Intrinsics.checkNotNullParameter((PurchaseInteractor.BillingResult) p0, "it");
				unit = Unit.INSTANCE;
				break;
			case 1:
				Intrinsics.checkNotNullParameter((AdapterDelegateViewHolder) p0, "$this$adapterDelegate");
				unit = Unit.INSTANCE;
				break;
			case 2:
				Function1 emit = (Function1) p0;
				Intrinsics.checkNotNullParameter(emit, "emit");
				emit.invoke("meditation");
				unit = Unit.INSTANCE;
				break;
			default:
				Function1 emit2 = (Function1) p0;
				Intrinsics.checkNotNullParameter(emit2, "emit");
				emit2.invoke("meditationSession");
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}
}
