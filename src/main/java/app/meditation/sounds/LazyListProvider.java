/*
 * Builds the custom sound adapter for a sound sheet: one AsyncListDifferDelegationAdapter that
 * diffs its items through an ItemDiffCallback and renders them with the sheet's
 * customSoundDelegate alone.
 */
package app.meditation.sounds;

import app.actions.ItemDiffCallback;
import app.meditation.AdapterLambda;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new adapter over the owner's customSoundList on every call to invoke().
 */
public final class LazyListProvider implements Function0 {
    public final ChooseSoundBottomSheet owner;

    public LazyListProvider(ChooseSoundBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
        // The item comparison that ItemDiffCallback wraps comes from AdapterLambda(1).
        AdapterLambda adapterLambda = new AdapterLambda(1);
        ItemDiffCallback itemDiffCallback = new ItemDiffCallback(adapterLambda);
        AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager<>();
        // This is the only registered delegate, so the list should hold only items
        // customSoundDelegate accepts.
        delegatesManager.addDelegate(chooseSoundBottomSheet.customSoundDelegate);
        return new AsyncListDifferDelegationAdapter<>(itemDiffCallback, delegatesManager);
    }
}
