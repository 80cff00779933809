package app.meditation.sounds;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ContextExtensionsKt;
import app.actions.ItemDiffCallback;
import app.meditation.PreferenceEmitter;
import app.theme.ThemeColors;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.h32;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.feature.meditationtimer.SoundWaveView;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import feedback.settings.GridPreference;

import java.util.List;

import l.PickerHolder;

/**
 * kind 0 binds a sound wave row in the sound sheet, and kind 1 binds a grid preference row in the
 * color picker. Each constructor fills owner and binding with the types its own branch casts to.
 */
public final class SoundListDelegate implements ub.l_2 {
    public final int kind;
    public final q8.a_2 adapterItem;
    public final Object binding;
    public final Object owner;

    public SoundListDelegate(ColorPreferencePickerActivity colorPreferencePickerActivity, PickerHolder pickerHolder, q8.a_2 adapterDelegateScope) {
        this.kind = 1;
        this.owner = colorPreferencePickerActivity;
        this.binding = pickerHolder;
        this.adapterItem = adapterDelegateScope;
    }

    @Override
    public final Object m(Object input) {
        switch (this.kind) {
            case 0:
                ChooseSoundBottomSheet chooseSoundBottomSheet = (ChooseSoundBottomSheet) this.owner;
                ab_2 soundDelegateBinding = (ab_2) this.binding;
                q8.a_2 adapterDelegateScope = this.adapterItem;
                List list = (List) input;
                int requestCode = ChooseSoundBottomSheet.REQUEST_CODE;
                vb.j_2.e(adapterDelegateScope, "$this_adapterDelegate");
                vb.j_2.e(chooseSoundBottomSheet, "this$0");
                vb.j_2.e(soundDelegateBinding, "$binding");
                vb.j_2.e(list, "it");
                Context context = adapterDelegateScope.v;
                ThemeColors themeColors = MeditationTimerSoundKt.getAppComponent(context).getThemeColors(ContextExtensionsKt.findActivity(context));
                Sound sound = chooseSoundBottomSheet.selectedSound;
                // Rows must not bind before selectedSound is set; otherwise binding throws.
                if (sound == null) {
                    vb.j_2.k("selectedSound");
                    throw null;
                }
                // The selected row gets the accent color and every other row the neutral color.
                boolean isSelected = vb.j_2.a(sound, adapterDelegateScope.v());
                int color;
                if (isSelected) {
                    color = themeColors.getAccentColor();
                } else {
                    if (isSelected) {
                        throw new h32();
                    }
                    color = themeColors.getNeutralColor();
                }
                SoundWaveView soundWaveView = (SoundWaveView) soundDelegateBinding.x;
                soundWaveView.setPercentages(color, ((Sound) adapterDelegateScope.v()).getFrequencies());
                // A new listener is set on each bind. It reads the item from the scope at click
                // time.
                soundWaveView.setOnClickListener(new SoundClickListener(adapterDelegateScope, chooseSoundBottomSheet));
                return hb.x_2.a;
            default:
                ColorPreferencePickerActivity colorPreferencePickerActivity = (ColorPreferencePickerActivity) this.owner;
                PickerHolder pickerHolder = (PickerHolder) this.binding;
                q8.a_2 adapterDelegateScope2 = this.adapterItem;
                List list2 = (List) input;
                int defaultIndex = ColorPreferencePickerActivity.DEFAULT_INDEX;
                vb.j_2.e(colorPreferencePickerActivity, "this$0");
                vb.j_2.e(pickerHolder, "$holder");
                vb.j_2.e(adapterDelegateScope2, "$this_adapterDelegate");
                vb.j_2.e(list2, "it");
                // Every bind builds a new adapter and layout manager, replacing the previous grid.
                ItemDiffCallback itemDiffCallback = new ItemDiffCallback(new PreferenceEmitter(2));
                p8.b_2[] delegates = {colorPreferencePickerActivity.adapter};
                p8.d_2 defaultAdapter = new p8.d_2<>(itemDiffCallback, delegates);
                RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) pickerHolder.recyclerView;
                int columns = ((GridPreference) adapterDelegateScope2.v()).columns;
                recyclerView.setLayoutManager(new GridLayoutManager(columns));
                recyclerView.setAdapter(defaultAdapter);
                // Nested scrolling is off so the inner grid does not scroll separately inside the
                // outer list.
                recyclerView.setNestedScrollingEnabled(false);
                // Items are submitted only after the adapter is attached to the RecyclerView.
                defaultAdapter.k(((GridPreference) adapterDelegateScope2.v()).items);
                return hb.x_2.a;
        }
    }

    public SoundListDelegate(q8.a_2 adapterDelegateScope, ChooseSoundBottomSheet chooseSoundBottomSheet, ab_2 soundDelegateBinding) {
        this.kind = 0;
        this.adapterItem = adapterDelegateScope;
        this.owner = chooseSoundBottomSheet;
        this.binding = soundDelegateBinding;
    }
}
