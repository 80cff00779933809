/*
 * Binds one custom sound row each time the adapter delivers payloads. It shows the sound's name
 * and colors it with the theme's accent color when the row is the sheet's selected sound, or the
 * neutral color otherwise. It then wires the delete button and the row click. Selection is tested
 * by building a Sound from the custom sound's full path string and comparing it with the sheet's
 * selectedSound. selectedSound must be set before any bind, or the bind throws an
 * uninitialized-property exception.
 */
package app.meditation.sounds;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ContextExtensionsKt;
import app.meditation.CustomSound;
import app.theme.ThemeColors;

import kotlin.NoWhenBranchMatchedException;
import databinding.MeditationTimerAdapterItemCustomSoundBinding;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SoundItemBinder implements Function1 {
    public final AdapterDelegateViewHolder adapterItem;
    public final MeditationTimerAdapterItemCustomSoundBinding binding;
    public final ChooseSoundBottomSheet owner;

    public SoundItemBinder(AdapterDelegateViewHolder adapterDelegateScope, MeditationTimerAdapterItemCustomSoundBinding soundItemBinding, ChooseSoundBottomSheet chooseSoundBottomSheet) {
        this.adapterItem = adapterDelegateScope;
        this.binding = soundItemBinding;
        this.owner = chooseSoundBottomSheet;
    }

    @Override
    public final Object invoke(Object input) {
        // The payload list is only checked for null; every bind redraws the whole row regardless
        // of its contents.
        List list = (List) input;
        AdapterDelegateViewHolder adapterDelegateScope = this.adapterItem;
        Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
        MeditationTimerAdapterItemCustomSoundBinding soundItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(soundItemBinding, "$binding");
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // The visible text comes from path.name(), but the selection key below uses the whole path
        // string. Two files with the same name in different places therefore still compare as
        // different sounds.
        String soundName = ((CustomSound) adapterDelegateScope.getItem()).path.name();
        ((PrimaryTextView) soundItemBinding.name).setText(soundName);
        Context context = adapterDelegateScope.getContext();
        ThemeColors themeColors = MeditationTimerSoundKt.getAppComponent(context).resolveBarStyle(ContextExtensionsKt.findActivity(context));
        // Starts as the accent color and is replaced by the neutral color only when the row is not
        // selected.
        int color = themeColors.getAccentColor();
        CustomSound customSound = (CustomSound) adapterDelegateScope.getItem();
        customSound.getClass();
        Sound sound = new Sound(customSound.path.toString());
        Sound selectedSound = chooseSoundBottomSheet.selectedSound;
        if (selectedSound == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSound");
            throw null;
        }
        // Relies on Sound equality, so any Sound built from the same path text counts as selected.
        boolean isSelected = Intrinsics.areEqual(selectedSound, sound);
        TextView primaryTextView = (PrimaryTextView) soundItemBinding.name;
        Intrinsics.checkNotNullExpressionValue(primaryTextView, "name");
        if (!isSelected) {
            if (isSelected) {
                throw new NoWhenBranchMatchedException();
            }
            color = themeColors.getNeutralColor();
        }
        primaryTextView.setTextColor(color);
        View textIconView = (TextIconView) soundItemBinding.delete;
        Intrinsics.checkNotNullExpressionValue(textIconView, "delete");
        // Delete is VISIBLE only on unselected rows. The selected row uses INVISIBLE,
        // which keeps its space so the layout does not shift.
        textIconView.setVisibility(!isSelected ? View.VISIBLE : View.INVISIBLE);
        ((TextIconView) soundItemBinding.delete).setOnClickListener(new DeleteSoundClickListener(adapterDelegateScope, soundName, chooseSoundBottomSheet));
        ((LinearLayout) soundItemBinding.root).setOnClickListener(new SelectSoundClickListener(chooseSoundBottomSheet, sound));
        return Unit.INSTANCE;
    }
}
