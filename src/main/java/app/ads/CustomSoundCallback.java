package app.ads;

import com.vanniktech.feature.meditationtimer.Sound;

import app.meditation.sounds.ChooseSoundBottomSheet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of the sound sheet; kind says which, and target is the sheet.
 *
 * Kind 3: a tap on Save (the click's Unit) maps to the sound selected in the sheet, which is the
 * sheet's result.
 */
public final class CustomSoundCallback implements Function1 {
    public final int kind;
    public final Object target;

    public CustomSoundCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 3: {
                ChooseSoundBottomSheet sheet = (ChooseSoundBottomSheet) target;
                Sound selectedSound = sheet.selectedSound;
                if (selectedSound == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedSound");
                    throw null;
                }
                return selectedSound;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
