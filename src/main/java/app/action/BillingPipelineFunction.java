/*
 * Four mappings share one Function1, and kind picks which one runs. They turn billing support into
 * a purchased-state Single, log a purchase acknowledgement response, build a meditation
 * configuration row from an SQL cursor, and replace one entry's frequency phase in the
 * configuration editor. The constructor that takes a BillingState and a Purchase fixes kind at 1;
 * the other constructor takes kind explicitly. Each branch casts target and extra to the types its
 * case needs, so mismatched arguments fail with ClassCastException.
 */
package app.action;

import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.meditationtimer.MeditationEntryPhaseEditor;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.cash.sqldelight.db.SqlCursor;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import app.purchases.Purchase;
import tasks.TaskFunction;
import kotlin.time.Duration;
import app.meditation.MeditationEntryFrequencyPhase;
import app.meditation.PhasesCodec;
import app.meditation.MeditationConfigurationQueries;
import app.meditation.EntryState;

import java.util.ArrayList;

public final class BillingPipelineFunction implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * A second context object whose type, like target's, depends on kind.
     */
    public final Object extra;

    public BillingPipelineFunction(BillingState target, Purchase extra) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The argument order differs from the field order: extra comes first and kind second.
     */
    public BillingPipelineFunction(Object extra, int kind, Object target) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                Function0 callback = (Function0) extra;
                BillingState billingState = (BillingState) target;
                Boolean bool = (Boolean) object;
                Intrinsics.checkNotNullParameter(callback, "$purchased");
                Intrinsics.checkNotNullParameter(billingState, "this$0");
                Intrinsics.checkNotNullParameter(bool, "isBillingSupported");
                Single single;
                // The purchased callback is used only when billing is supported. Otherwise the
                // result is a ready FALSE, and nothing else is called.
                if (bool.booleanValue()) {
                    // Single.defer postpones running the purchased callback until subscription,
                    // and runs it again for each subscriber.
                    Single callableSingle = Single.defer(new PurchasedCallable(callback));
                    // The callback's result is flat-mapped through a TaskFunction bound to
                    // billingState and then mapped through a StateMapper. On any upstream error
                    // the chain switches to the Single built by FallbackMapper, so subscribers see
                    // an error only if that fallback fails.
                    Single flatMapSingle = callableSingle.flatMap(new ResultMapper(1, new TaskFunction(1, billingState)));
                    Single mapSingle = flatMapSingle.map(new ForwardingConsumer(1, new StateMapper(0, billingState)));
                    single = mapSingle.onErrorResumeNext(new RxFunctionAdapter(new FallbackMapper(0, billingState)));
                } else {
                    single = Single.just(Boolean.FALSE);
                }
                return single;
            }
            case 1: {
                BillingState billingState = (BillingState) target;
                Purchase purchaseOutcomeHolder = (Purchase) extra;
                Integer num = (Integer) object;
                Intrinsics.checkNotNullParameter(billingState, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOutcomeHolder, "$purchaseResponse");
                Intrinsics.checkNotNullParameter(num, "it");
                // The response code is only logged. The return value does not depend on num, so
                // every code yields PURCHASED.
                MeditationTimerSoundKt.getAppComponent(billingState.application).errorLogger.info("InAppPurchase", "Acknowledging " + purchaseOutcomeHolder.productId + " response " + num);
                return PurchaseInteractor.BillingResult.PURCHASED;
            }
            case 2: {
                Function3 rowMapper = (Function3) extra;
                MeditationConfigurationQueries entryQueries = (MeditationConfigurationQueries) target;
                SqlCursor cursor = (SqlCursor) object;
                Intrinsics.checkNotNullParameter(rowMapper, "$mapper");
                Intrinsics.checkNotNullParameter(entryQueries, "this$0");
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Column 0 must be non-null, because checkNotNull throws on SQL NULL. Column 1 may
                // be null and is passed on as is. Column 2 holds the encoded phases and must be
                // non-null before decoding.
                String str = cursor.getString(0);
                Intrinsics.checkNotNull(str);
                String str2 = cursor.getString(1);
                entryQueries.meditationConfigurationAdapter.getClass();
                String str3 = cursor.getString(2);
                Intrinsics.checkNotNull(str3);
                return rowMapper.invoke(str, str2, PhasesCodec.decodePhases(str3));
            }
            default: {
                MeditationTimerConfigurationView meditationTimerConfigurationView = (MeditationTimerConfigurationView) extra;
                AdapterDelegateViewHolder delegateScope = (AdapterDelegateViewHolder) target;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(meditationTimerConfigurationView, "this$0");
                Intrinsics.checkNotNullParameter(delegateScope, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(pair, "it");
                MeditationEntryPhaseEditor meditationEntryPhaseEditor = meditationTimerConfigurationView.editor;
                // editor is a late-initialized property, so reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (meditationEntryPhaseEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                EntryState entry = (EntryState) delegateScope.getItem();
                // The pair carries the new frequency value first and a boxed Duration second; the
                // Duration is converted to whole milliseconds.
                int intValue = ((Number) pair.getFirst()).intValue();
                long duration = app.time.Durations.inWholeMilliseconds(app.time.Durations.unbox(pair.getSecond()));
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable iterable = (Iterable) meditationEntryPhaseEditor.entries;
                // The list is presized to the entry count, or to 10 when the iterable reports no
                // size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object obj : iterable) {
                    EntryState current = (EntryState) obj;
                    // Only entries whose id equals the bound item's id are replaced. The
                    // replacement is built from that bound item, not from current. All other
                    // entries keep their order and identity.
                    if (Intrinsics.areEqual(current.id, entry.id)) {
                        obj = EntryState.copy(entry, MeditationEntryFrequencyPhase.copy$default(entry.meditationEntryFrequencyPhase, intValue, duration, null, 4), false, 5);
                    }
                    arrayList.add(obj);
                }
                // The editor is replaced with a new instance rather than changed in place, so
                // setEditor always receives a fresh list.
                meditationTimerConfigurationView.setEditor(MeditationEntryPhaseEditor.withEntries(meditationEntryPhaseEditor, arrayList));
                return Unit.INSTANCE;
            }
        }
    }
}
