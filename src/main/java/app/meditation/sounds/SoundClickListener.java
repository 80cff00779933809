/*
 * Click listener for one built-in sound row. On each click it reads the row's current item from
 * the view holder and passes it, cast to Sound, to the sheet's selectSound.
 */
package app.meditation.sounds;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.feature.meditationtimer.Sound;
import kotlin.jvm.internal.Intrinsics;

public final class SoundClickListener implements View.OnClickListener {
    public final ChooseSoundBottomSheet owner;
    public final AdapterDelegateViewHolder adapterItem;

    public SoundClickListener(AdapterDelegateViewHolder adapterDelegateScope, ChooseSoundBottomSheet chooseSoundBottomSheet) {
        this.owner = chooseSoundBottomSheet;
        this.adapterItem = adapterDelegateScope;
    }

    @Override
    public final void onClick(View view) {
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
        AdapterDelegateViewHolder adapterDelegateScope = this.adapterItem;
        Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
        // The item is read at click time, not at bind time, so a recycled holder selects the sound
        // it currently shows.
        chooseSoundBottomSheet.selectSound((Sound) adapterDelegateScope.getItem());
    }
}
