package app.action;

import app.adapter.AdapterDelegateScope;
import app.base.Unit;
import app.collections.Intrinsics;
import app.functions.Mapper;
import com.vanniktech.feature.billing.PurchaseInteractor;

/**
 * Captures nothing but kind and always returns Unit. Kinds 0 and 1 only null-check the argument;
 * kinds 2 and 3 pass the fixed strings "meditation" and "meditationSession" to the given emitter.
 */
public final class ConstantLambda implements Mapper {
	public final /* synthetic */ int kind;

	public ConstantLambda(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object p0) {
		int kind = this.kind;
		Object unit = null;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter((PurchaseInteractor.BillingResult) p0, "it");
				unit = Unit.INSTANCE;
				break;
			case 1:
				Intrinsics.checkNotNullParameter((AdapterDelegateScope) p0, "$this$adapterDelegate");
				unit = Unit.INSTANCE;
				break;
			case 2:
				Mapper emit = (Mapper) p0;
				Intrinsics.checkNotNullParameter(emit, "emit");
				emit.invoke("meditation");
				unit = Unit.INSTANCE;
				break;
			default:
				Mapper emit2 = (Mapper) p0;
				Intrinsics.checkNotNullParameter(emit2, "emit");
				emit2.invoke("meditationSession");
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}
}
