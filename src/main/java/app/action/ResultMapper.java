package app.action;

import app.callbacks.Consumer;
import app.functions.Mapper;
import app.interop.SamHelper;
import app.streams.ReactiveMaybe;
import com.vanniktech.feature.billing.PurchaseInteractor;

/**
 * Adapts a Mapper to a Consumer. kind only selects the cast on the result: ReactiveMaybe for 0 and
 * 1, BillingResult otherwise.
 */
public final class ResultMapper implements Consumer {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Mapper mapper;

	public /* synthetic */ ResultMapper(int i, Mapper mapper) {
		this.kind = i;
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.kind;
		Mapper hashtag = this.mapper;
		switch (i) {
			case 0:
				return (ReactiveMaybe) SamHelper.invokeSam(hashtag, "$tmp0", obj, "p0", obj);
			case 1:
				return (ReactiveMaybe) SamHelper.invokeSam(hashtag, "$tmp0", obj, "p0", obj);
			default:
				return (PurchaseInteractor.BillingResult) SamHelper.invokeSam(hashtag, "$tmp0", obj, "p0", obj);
		}
	}
}
