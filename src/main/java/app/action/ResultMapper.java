/*
 * An RxJava Function adapter that forwards its input to a Kotlin Function1 through
 * Lambdas.invokeChecked and casts the result according to kind. Kinds 0 and 1 cast to
 * SingleSource, and every other kind to BillingResult. If the result has a different type, the
 * cast throws ClassCastException.
 */
package app.action;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import util.Lambdas;
import io.reactivex.rxjava3.core.SingleSource;
import com.vanniktech.feature.billing.PurchaseInteractor;

public final class ResultMapper implements Function {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Function1 mapper;

	public /* synthetic */ ResultMapper(int i, Function1 mapper) {
		this.kind = i;
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.kind;
		Function1 hashtag = this.mapper;
		switch (i) {
			case 0:
				// Kinds 0 and 1 do exactly the same thing.
				return (SingleSource) Lambdas.invokeChecked(hashtag, "$tmp0", obj, "p0", obj);
			case 1:
				return (SingleSource) Lambdas.invokeChecked(hashtag, "$tmp0", obj, "p0", obj);
			default:
				return (PurchaseInteractor.BillingResult) Lambdas.invokeChecked(hashtag, "$tmp0", obj, "p0", obj);
		}
	}
}
