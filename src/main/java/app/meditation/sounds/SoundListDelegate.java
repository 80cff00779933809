/*
 * Serves as a bind callback in two different lists, chosen by which constructor built it. Kind 0
 * draws a built-in sound's wave in the accent or neutral color, depending on whether it is the
 * sheet's selected sound, and makes the wave clickable. Kind 1 fills a nested grid of color
 * choices for a GridPreference row. Both kinds read the current item from the view holder on each
 * call, so one instance stays valid as the holder is rebound. Kind 1 creates a new adapter and
 * layout manager on every bind, replacing whatever its RecyclerView held before.
 */
package app.meditation.sounds;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ContextExtensionsKt;
import app.actions.ItemDiffCallback;
import app.meditation.PreferenceEmitter;
import app.theme.ThemeColors;

import databinding.MeditationTimerAdapterItemChooseSoundBinding;
import kotlin.NoWhenBranchMatchedException;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.feature.meditationtimer.SoundWaveView;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import feedback.settings.GridPreference;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import databinding.PickerHolder;

public final class SoundListDelegate implements Function1 {
    public final int kind;
    public final AdapterDelegateViewHolder adapterItem;
    /**
     * Holds a MeditationTimerAdapterItemChooseSoundBinding for kind 0 or a PickerHolder for kind
     * 1. owner holds the matching sheet or activity, and kind decides which casts invoke applies.
     */
    public final Object binding;
    public final Object owner;

    /**
     * Sets kind 1, the color picker grid case.
     */
    public SoundListDelegate(ColorPreferencePickerActivity colorPreferencePickerActivity, PickerHolder pickerHolder, AdapterDelegateViewHolder adapterDelegateScope) {
        this.kind = 1;
        this.owner = colorPreferencePickerActivity;
        this.binding = pickerHolder;
        this.adapterItem = adapterDelegateScope;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ChooseSoundBottomSheet chooseSoundBottomSheet = (ChooseSoundBottomSheet) this.owner;
                MeditationTimerAdapterItemChooseSoundBinding soundDelegateBinding = (MeditationTimerAdapterItemChooseSoundBinding) this.binding;
                AdapterDelegateViewHolder adapterDelegateScope = this.adapterItem;
                List list = (List) input;
                Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(soundDelegateBinding, "$binding");
                Intrinsics.checkNotNullParameter(list, "it");
                Context context = adapterDelegateScope.getContext();
                ThemeColors themeColors = MeditationTimerSoundKt.getAppComponent(context).resolveBarStyle(ContextExtensionsKt.findActivity(context));
                Sound sound = chooseSoundBottomSheet.selectedSound;
                // selectedSound must be assigned before the first bind; otherwise this throws an
                // uninitialized-property exception.
                if (sound == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedSound");
                    throw null;
                }
                // Compares the row item directly with selectedSound, because built-in rows already
                // hold Sound objects.
                boolean isSelected = Intrinsics.areEqual(sound, adapterDelegateScope.getItem());
                int color;
                if (isSelected) {
                    color = themeColors.getAccentColor();
                } else {
                    if (isSelected) {
                        throw new NoWhenBranchMatchedException();
                    }
                    color = themeColors.getNeutralColor();
                }
                SoundWaveView soundWaveView = (SoundWaveView) soundDelegateBinding.soundWaveView;
                // The wave heights come from the sound's own frequency values; only the tint
                // depends on whether the row is selected.
                soundWaveView.setPercentages(color, ((Sound) adapterDelegateScope.getItem()).getFrequencies());
                // A new listener is set on each bind; it reads the holder's item when clicked.
                soundWaveView.setOnClickListener(new SoundClickListener(adapterDelegateScope, chooseSoundBottomSheet));
                return Unit.INSTANCE;
            default:
                ColorPreferencePickerActivity colorPreferencePickerActivity = (ColorPreferencePickerActivity) this.owner;
                PickerHolder pickerHolder = (PickerHolder) this.binding;
                AdapterDelegateViewHolder adapterDelegateScope2 = this.adapterItem;
                List list2 = (List) input;
                Intrinsics.checkNotNullParameter(colorPreferencePickerActivity, "this$0");
                Intrinsics.checkNotNullParameter(pickerHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapterDelegateScope2, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(list2, "it");
                ItemDiffCallback itemDiffCallback = new ItemDiffCallback(new PreferenceEmitter(2));
                AdapterDelegate[] delegates = {colorPreferencePickerActivity.adapter};
                // The inner adapter's only delegate is the activity's adapter, so every
                // GridPreference item must be of a kind that delegate renders.
                AsyncListDifferDelegationAdapter defaultAdapter = new AsyncListDifferDelegationAdapter<>(itemDiffCallback, delegates);
                RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) pickerHolder.recyclerView;
                int columns = ((GridPreference) adapterDelegateScope2.getItem()).columns;
                // The column count comes from the bound item. Example: a GridPreference with
                // columns 4 and ten items lays out three rows holding 4, 4 and 2 items.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
                recyclerView.setAdapter(defaultAdapter);
                // Turns off nested scrolling so scroll gestures go to the outer list and the inner
                // grid does not scroll on its own.
                recyclerView.setNestedScrollingEnabled(false);
                // Because the adapter is new, the async differ starts from an empty list and
                // inserts every item.
                defaultAdapter.setItems(((GridPreference) adapterDelegateScope2.getItem()).items);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0, the built-in sound row case. Its argument order differs from the kind 1
     * constructor.
     */
    public SoundListDelegate(AdapterDelegateViewHolder adapterDelegateScope, ChooseSoundBottomSheet chooseSoundBottomSheet, MeditationTimerAdapterItemChooseSoundBinding soundDelegateBinding) {
        this.kind = 0;
        this.adapterItem = adapterDelegateScope;
        this.owner = chooseSoundBottomSheet;
        this.binding = soundDelegateBinding;
    }
}
