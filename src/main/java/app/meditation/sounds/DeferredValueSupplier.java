package app.meditation.sounds;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.o_2;

import adapter.locales.LocalesPredicate;

import app.actions.ItemDiffCallback;
import app.calendar.MultiDelegate;
import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.ChooseTimeData;
import app.common.SystemBarsKt;
import app.selection.SelectionDialogFragment;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerConfigurationActivity;

/**
 * kind picks what c() builds: 0 is the sound list adapter, 1 the ChooseTimeData argument, 2 the
 * configuration lookup, and any other value the selection adapter. target must have the type its
 * kind casts to.
 */
public final class DeferredValueSupplier implements ub.a_2 {
    public final int kind;
    public final Object target;

    public DeferredValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ChooseSoundBottomSheet chooseSoundBottomSheet = (ChooseSoundBottomSheet) this.target;
                int requestCode = ChooseSoundBottomSheet.REQUEST_CODE;
                vb.j_2.e(chooseSoundBottomSheet, "this$0");
                ItemDiffCallback itemDiffCallback = new ItemDiffCallback(new LocalesPredicate(3));
                p8.c_2 delegatesManager = new p8.c_2<>();
                delegatesManager.b(chooseSoundBottomSheet.soundList);
                return new p8.d_2<>(itemDiffCallback, delegatesManager);
            case 1:
                o_2 chooseTimeBottomSheet = (ChooseTimeBottomSheet) this.target;
                int zero = ChooseTimeBottomSheet.ZERO;
                vb.j_2.e(chooseTimeBottomSheet, "this$0");
                // A missing or wrongly typed arg-choose-time argument throws
                // IllegalArgumentException rather than returning null.
                Parcelable parcelable = chooseTimeBottomSheet.Q().getParcelable("arg-choose-time");
                ChooseTimeData data = (ChooseTimeData) (parcelable instanceof ChooseTimeData ? parcelable : null);
                if (data != null) {
                    return data;
                }
                throw new IllegalArgumentException("no choose time".toString());
            case 2:
                MeditationTimerConfigurationActivity meditationTimerConfigurationActivity = (MeditationTimerConfigurationActivity) this.target;
                int defaultFlags = MeditationTimerConfigurationActivity.DEFAULT_FLAGS;
                vb.j_2.e(meditationTimerConfigurationActivity, "this$0");
                Intent intent = meditationTimerConfigurationActivity.getIntent();
                String stringExtraOrNull = intent != null ? SystemBarsKt.getStringExtraOrNull(intent, "arg-configuration-id") : null;
                // Null when there is no intent or no arg-configuration-id extra; otherwise
                // whatever the configuration lookup returns.
                return stringExtraOrNull != null ? MeditationTimerSoundKt.getAppComponent(meditationTimerConfigurationActivity).configurations.find(stringExtraOrNull) : null;
            default:
                SelectionDialogFragment selectionDialogFragment = (SelectionDialogFragment) this.target;
                int defaultRequestCode = SelectionDialogFragment.DEFAULT_REQUEST_CODE;
                vb.j_2.e(selectionDialogFragment, "this$0");
                ItemDiffCallback itemDiffCallback2 = new ItemDiffCallback(new MultiDelegate(3));
                p8.b_2[] delegates = {selectionDialogFragment.itemAdapterDelegate};
                return new p8.d_2<>(itemDiffCallback2, delegates);
        }
    }
}
