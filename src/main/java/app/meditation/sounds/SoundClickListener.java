package app.meditation.sounds;

import android.view.View;

import com.vanniktech.feature.meditationtimer.Sound;

/**
 * Selects the sound held by adapterDelegateScope at click time, not the one held when the listener
 * was created.
 */
public final class SoundClickListener implements View.OnClickListener {
    public final ChooseSoundBottomSheet owner;
    public final q8.a_2 adapterItem;

    public SoundClickListener(q8.a_2 adapterDelegateScope, ChooseSoundBottomSheet chooseSoundBottomSheet) {
        this.owner = chooseSoundBottomSheet;
        this.adapterItem = adapterDelegateScope;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = ChooseSoundBottomSheet.REQUEST_CODE;
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        vb.j_2.e(chooseSoundBottomSheet, "this$0");
        q8.a_2 adapterDelegateScope = this.adapterItem;
        vb.j_2.e(adapterDelegateScope, "$this_adapterDelegate");
        chooseSoundBottomSheet.selectSound((Sound) adapterDelegateScope.v());
    }
}
