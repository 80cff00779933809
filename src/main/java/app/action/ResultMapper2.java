package app.action;

import app.base.Unit;
import app.callbacks.Consumer;
import app.functions.Mapper;
import app.interop.SamHelper;
import app.selection.SelectionDialogConstants;
import com.vanniktech.feature.billing.PurchaseInteractor;

/**
 * Same adaptation as ResultMapper but with other result casts: BillingResult for 0, Unit for 1,
 * String otherwise.
 */
public final class ResultMapper2 implements Consumer {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Mapper mapper;

	public /* synthetic */ ResultMapper2(int i, Mapper mapper) {
		this.kind = i;
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object obj) {
		int i0rando = this.kind;
		Mapper function = this.mapper;
		switch (i0rando) {
			case 0:
				return (PurchaseInteractor.BillingResult) SamHelper.invokeSam(function, "$tmp0", obj, "p0", obj);
			case 1:
				return (Unit) SamHelper.invokeSam(function, "$tmp0", obj, "p0", obj);
			default:
				int i = SelectionDialogConstants.DEFAULT_STATE;
				return (String) SamHelper.invokeSam(function, "$tmp0", obj, "p0", obj);
		}
	}
}
