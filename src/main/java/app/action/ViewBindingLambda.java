/*
 * A Function1 with five behaviours, picked by kind, each casting the captured object to its own
 * type. Kind 0 pairs a purchase record with a purchase. Kind 1 binds a meditation id into a
 * SQLDelight prepared statement. Kind 2 puts a new frequency phase at the front of a configuration
 * view's editor. Kind 3 returns a bottom-sheet action's title for an activity. Every other kind
 * binds an action row's icon and name views inside an adapter delegate and wires its click
 * handler.
 */
package app.action;

import android.view.View;
import android.widget.LinearLayout;

import app.actions.BottomSheetAction;
import app.actions.BottomSheetActionListener;
import app.actions.BottomSheetActionsDialog;
import app.actions.HostActivity;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.handlers.ItemClickHandler;
import app.io.AppUtils;
import kotlin.collections.CollectionsKt;
import app.meditation.EntryState;
import app.meditation.MeditationEntryFrequencyPhase;
import app.meditation.MeditationQueries;
import app.purchases.Purchase;
import app.purchases.PurchaseRecord;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.time.Duration;
import databinding.AdapterItemActionBinding;
import com.vanniktech.feature.meditationtimer.MeditationEntryPhaseEditor;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class ViewBindingLambda implements Function1 {
	public final /* synthetic */ int kind;
	public final /* synthetic */ Object captured;

	/**
	 * This order matches the field order, unlike the other lambda classes in this package.
	 */
	public /* synthetic */ ViewBindingLambda(int kind, Object capture) {
		this.kind = kind;
		this.captured = capture;
	}

	@Override // app.functions.Mapper
	public final Object invoke(Object obj) {
		int hit = this.kind;
		Object hitting = this.captured;
		switch (hit) {
			case 0:
				PurchaseRecord inventory = (PurchaseRecord) hitting;
				Purchase it = (Purchase) obj;
				Intrinsics.checkNotNullParameter(inventory, "$inventory");
				Intrinsics.checkNotNullParameter(it, "it");
				return new Pair(inventory, it);
			case 1:
				MeditationQueries.JoinedByIdQuery query = (MeditationQueries.JoinedByIdQuery) hitting;
				SqlPreparedStatement executeQuery = (SqlPreparedStatement) obj;
				Intrinsics.checkNotNullParameter(query, "this$0");
				Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
				// This branch is the statement binder. It fills parameter index 0 with the query's
				// meditation id and returns no result of its own.
				executeQuery.bindString(0, query.getMeditationId());
				return Unit.INSTANCE;
			case 2:
				MeditationTimerConfigurationView configurationView = (MeditationTimerConfigurationView) hitting;
				Pair pair = (Pair) obj;
				Intrinsics.checkNotNullParameter(configurationView, "this$0");
				Intrinsics.checkNotNullParameter(pair, "pair");
				MeditationEntryPhaseEditor pEditor = configurationView.editor;
				// editor is set after construction. If it is still unset, Kotlin throws
				// UninitializedPropertyAccessException naming "editor".
				if (pEditor == null) {
					Intrinsics.throwUninitializedPropertyAccessException("editor");
					throw null;
				}
				int frequency = ((Number) pair.getFirst()).intValue();
				// The pair's first element is the frequency, narrowed to int. Its second is a
				// boxed duration that app.time.Durations turns into a long.
				long duration = app.time.Durations.inWholeMilliseconds(app.time.Durations.unbox(pair.getSecond()));
				List<EntryState> entries = pEditor.entries;
				Collection<EntryState> collection = entries;
				// Each new phase gets a fresh random UUID string as its entry id, so ids never
				// collide with existing entries.
				UUID randomUUID = UUID.randomUUID();
				Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
				String entryId = randomUUID.toString();
				Intrinsics.checkNotNullExpressionValue(entryId, "toString(...)");
				// The sound is taken from the first existing entry's phase. With entries [A with
				// sound X, B], the new phase gets X. If the list is empty or A has no phase,
				// Sound.DEFAULT is used.
				EntryState firstOrNull = (EntryState) CollectionsKt.firstOrNull(entries);
				MeditationEntryFrequencyPhase meditationEntryFrequencyPhase = firstOrNull == null ? null : firstOrNull.meditationEntryFrequencyPhase;
				Sound sound = meditationEntryFrequencyPhase == null ? null : meditationEntryFrequencyPhase.sound;
				if (sound == null) {
					sound = Sound.DEFAULT;
				}
				MeditationEntryFrequencyPhase frequencyPhase = new MeditationEntryFrequencyPhase(frequency, duration, sound);
				// The new EntryState is listed first and the existing entries follow, so the
				// newest phase comes first. setEditor receives the editor returned by withEntries;
				// the old list is not modified here.
				configurationView.setEditor(MeditationEntryPhaseEditor.withEntries(pEditor, CollectionsKt.plus((Iterable) CollectionsKt.listOf(new EntryState(entryId, frequencyPhase, true)), collection)));
				return Unit.INSTANCE;
			case 3:
				HostActivity activity = (HostActivity) hitting;
				BottomSheetAction action = (BottomSheetAction) obj;
				Intrinsics.checkNotNullParameter(activity, "$activity");
				// The activity serves as the context for resolving the action's title.
				return action.getTitle(activity);
			default:
				BottomSheetActionListener delegate = (BottomSheetActionListener) hitting;
				Intrinsics.checkNotNullParameter(delegate, "$delegate");
				AdapterDelegateViewHolder adapterDelegateScope = (AdapterDelegateViewHolder) obj;
				Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this$adapterDelegate");
				// The casts below require the row's root view to be a LinearLayout.
				View hald = adapterDelegateScope.itemView;
				// viewId follows which lookup is running, icon then name, so the exception names
				// the view that was missing. For example, if the icon exists but the name does
				// not, the message gives the name's resource name.
				int viewId = R.id.icon;
				TextIconView textIconView = (TextIconView) AppUtils.findViewByIdRecursive(hald, R.id.icon);
				if (textIconView != null) {
					viewId = R.id.name;
					PrimaryTextView primaryTextView = (PrimaryTextView) AppUtils.findViewByIdRecursive(hald, R.id.name);
					if (primaryTextView != null) {
						AdapterItemActionBinding binding = new AdapterItemActionBinding((LinearLayout) hald, textIconView, primaryTextView);
						// Binding happens only after both views are found. The click handler
						// receives the scope, the new binding and the delegate.
						adapterDelegateScope.bind(new ItemClickHandler(adapterDelegateScope, binding, delegate, 1));
						return Unit.INSTANCE;
					}
				}
				// This line is reached only when a required view is missing.
				throw new NullPointerException("Missing required view with ID: ".concat(hald.getResources().getResourceName(viewId)));
		}
	}
}
