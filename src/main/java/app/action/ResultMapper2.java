/*
 * Works like ResultMapper but with other result types. It forwards the input to the wrapped
 * Function1 and casts the result by kind: 0 to BillingResult, 1 to Unit, and any other kind to
 * String. A result of another type fails with ClassCastException.
 */
package app.action;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import util.Lambdas;
import com.vanniktech.feature.billing.PurchaseInteractor;

public final class ResultMapper2 implements Function {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Function1 mapper;

	public /* synthetic */ ResultMapper2(int i, Function1 mapper) {
		this.kind = i;
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object obj) {
		int i0rando = this.kind;
		Function1 function = this.mapper;
		switch (i0rando) {
			case 0:
				return (PurchaseInteractor.BillingResult) Lambdas.invokeChecked(function, "$tmp0", obj, "p0", obj);
			case 1:
				return (Unit) Lambdas.invokeChecked(function, "$tmp0", obj, "p0", obj);
			default:
				return (String) Lambdas.invokeChecked(function, "$tmp0", obj, "p0", obj);
		}
	}
}
