/*
 * One Function1 runs three unrelated jobs, picked by kind. Kind 0 logs the response code from
 * consuming a purchase and yields PURCHASED. Kind 1 fills a locale row's view and sets its click
 * listener. Every other kind reads one five-column SQL cursor row and passes the values to a
 * five-argument mapper. What captured and extra hold depends on kind, so a kind paired with the
 * wrong objects fails with ClassCastException at the casts.
 */
package app.action;

import adapter.locales.LocaleTranslationItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import bindings.LocaleEntryBinding;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import app.listeners.ItemClickListener;
import app.meditation.MeditationSessionQueries;
import app.purchases.Purchase;
import app.cash.sqldelight.db.SqlCursor;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.languages.LocaleEntryView;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.meditationtimer.Sound;

import java.util.List;

public final class ActionDispatcher implements Function1 {
	/**
	 * 0 and 1 select their own branches, and any other value goes to the cursor-mapping branch.
	 */
	public final /* synthetic */ int kind;
	public final /* synthetic */ Object captured;
	public final /* synthetic */ Object extra;

	/**
	 * The parameter order differs from the field order: a goes to captured, i to kind, b to extra.
	 */
	public /* synthetic */ ActionDispatcher(Object a, int i, Object b) {
		this.kind = i;
		this.captured = a;
		this.extra = b;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Object extra = this.extra;
		Object hawk = this.captured;
		switch (i) {
			case 0:
				BillingState billingState = (BillingState) hawk;
				Purchase purchaseResponse = (Purchase) extra;
				// The response code is only logged. This branch returns PURCHASED for every code,
				// so failures are not told apart here.
				Integer response = (Integer) obj;
				Intrinsics.checkNotNullParameter(billingState, "this$0");
				Intrinsics.checkNotNullParameter(purchaseResponse, "$purchaseResponse");
				Intrinsics.checkNotNullParameter(response, "it");
				MeditationTimerSoundKt.getAppComponent(billingState.application).errorLogger.debug("InAppPurchase", "Consuming " + purchaseResponse.purchaseToken + " response " + response);
				return PurchaseInteractor.BillingResult.PURCHASED;
			case 1:
				LocaleEntryBinding holder = (LocaleEntryBinding) hawk;
				AdapterDelegateViewHolder adapterDelegateScope2 = (AdapterDelegateViewHolder) extra;
				// The list is null-checked and otherwise unused. The language shown comes from the
				// holder's current item, not from this list.
				List<LocaleTranslationItem> it2 = (List) obj;
				Intrinsics.checkNotNullParameter(holder, "$holder");
				Intrinsics.checkNotNullParameter(adapterDelegateScope2, "$this_adapterDelegate");
				Intrinsics.checkNotNullParameter(it2, "it");
				LocaleEntryView view = (LocaleEntryView) holder.view;
				view.setLanguage$feature_release(((LocaleTranslationItem) adapterDelegateScope2.getItem()).localeTranslation);
				// Android keeps one click listener per view, so rebinding replaces the previous
				// listener.
				view.setOnClickListener(new ItemClickListener(1, adapterDelegateScope2));
				return Unit.INSTANCE;
			default:
				Function5 mapper = (Function5) hawk;
				MeditationSessionQueries sessionQueries = (MeditationSessionQueries) extra;
				SqlCursor cursor = (SqlCursor) obj;
				Intrinsics.checkNotNullParameter(mapper, "$mapper");
				Intrinsics.checkNotNullParameter(sessionQueries, "this$0");
				Intrinsics.checkNotNullParameter(cursor, "cursor");
				// Columns are read by position: 0 and 1 are strings, 2 and 3 are longs, and 4 is a
				// sound name. Each value is checked, so a SQL NULL throws NullPointerException
				// before the mapper is called.
				String string = cursor.getString(0);
				Intrinsics.checkNotNull(string);
				String string2 = cursor.getString(1);
				Intrinsics.checkNotNull(string2);
				Long durationValue = cursor.getLong(2);
				Intrinsics.checkNotNull(durationValue);
				// The cast to int keeps only the low 32 bits. For example, 4294967297 becomes 1.
				Integer duration = (int) durationValue.longValue();
				Long longValue = cursor.getLong(3);
				Intrinsics.checkNotNull(longValue);
				String soundName = cursor.getString(4);
				Intrinsics.checkNotNull(soundName);
				// The stored name is wrapped in a new Sound before the mapper builds the row
				// object from the five values.
				return mapper.invoke(string, string2, duration, longValue, new Sound(soundName));
		}
	}
}
