package app.meditation.sounds;

import app.actions.ItemDiffCallback;
import app.meditation.AdapterLambda;

/**
 * Builds a new adapter over the owner's customSoundList on every call to c().
 */
public final class LazyListProvider implements ub.a_2 {
    public final ChooseSoundBottomSheet owner;

    public LazyListProvider(ChooseSoundBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final Object c() {
        int requestCode = ChooseSoundBottomSheet.REQUEST_CODE;
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        vb.j_2.e(chooseSoundBottomSheet, "this$0");
        AdapterLambda adapterLambda = new AdapterLambda(1);
        ItemDiffCallback itemDiffCallback = new ItemDiffCallback(adapterLambda);
        p8.c_2 delegatesManager = new p8.c_2<>();
        delegatesManager.b(chooseSoundBottomSheet.customSoundList);
        return new p8.d_2<>(itemDiffCallback, delegatesManager);
    }
}
