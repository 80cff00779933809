package app.meditation.sounds;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ContextExtensionsKt;
import app.meditation.CustomSound;
import app.theme.ThemeColors;

import com.google.android.gms.internal.ads.h32;
import com.google.android.gms.internal.ads.jy;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import java.util.List;

/**
 * Binds a custom sound row: name, color by selection, delete icon visibility and the click
 * handlers.
 */
public final class SoundItemBinder implements ub.l_2 {
    public final q8.a_2 adapterItem;
    public final jy binding;
    public final ChooseSoundBottomSheet owner;

    public SoundItemBinder(q8.a_2 adapterDelegateScope, jy soundItemBinding, ChooseSoundBottomSheet chooseSoundBottomSheet) {
        this.adapterItem = adapterDelegateScope;
        this.binding = soundItemBinding;
        this.owner = chooseSoundBottomSheet;
    }

    @Override
    public final Object m(Object input) {
        List list = (List) input;
        int requestCode = ChooseSoundBottomSheet.REQUEST_CODE;
        q8.a_2 adapterDelegateScope = this.adapterItem;
        vb.j_2.e(adapterDelegateScope, "$this_adapterDelegate");
        jy soundItemBinding = this.binding;
        vb.j_2.e(soundItemBinding, "$binding");
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        vb.j_2.e(chooseSoundBottomSheet, "this$0");
        vb.j_2.e(list, "it");
        String soundName = ((CustomSound) adapterDelegateScope.v()).path.k();
        ((PrimaryTextView) soundItemBinding.y).setText(soundName);
        Context context = adapterDelegateScope.v;
        ThemeColors themeColors = MeditationTimerSoundKt.getAppComponent(context).getThemeColors(ContextExtensionsKt.findActivity(context));
        int color = themeColors.getAccentColor();
        CustomSound customSound = (CustomSound) adapterDelegateScope.v();
        customSound.getClass();
        // Wrapped in a new Sound so it can be compared with selectedSound by equality.
        Sound sound = new Sound(customSound.path.w.x());
        Sound selectedSound = chooseSoundBottomSheet.selectedSound;
        // Rows must not bind before selectedSound is set; otherwise binding throws.
        if (selectedSound == null) {
            vb.j_2.k("selectedSound");
            throw null;
        }
        boolean isSelected = vb.j_2.a(selectedSound, sound);
        TextView primaryTextView = (PrimaryTextView) soundItemBinding.y;
        vb.j_2.d(primaryTextView, "name");
        if (!isSelected) {
            if (isSelected) {
                throw new h32();
            }
            color = themeColors.getNeutralColor();
        }
        primaryTextView.setTextColor(color);
        View textIconView = (TextIconView) soundItemBinding.x;
        vb.j_2.d(textIconView, "delete");
        // Delete is VISIBLE (0) only on unselected rows. The selected row uses INVISIBLE (4),
        // which keeps its space so the layout does not shift.
        textIconView.setVisibility(!isSelected ? 0 : 4);
        ((TextIconView) soundItemBinding.x).setOnClickListener(new DeleteSoundClickListener(adapterDelegateScope, soundName, chooseSoundBottomSheet));
        ((LinearLayout) soundItemBinding.w).setOnClickListener(new SelectSoundClickListener(chooseSoundBottomSheet, sound));
        return hb.x_2.a;
    }
}
