/*
 * Zero-argument callback whose behaviour depends on `type`. With type 0, `target` is a row view
 * holder and `argument` is the sound sheet: the row's custom sound is deleted and the sheet's list
 * is refreshed. With any other type, `target` is the configuration activity and `argument` a
 * configuration, for which a delete coroutine is launched. If the objects do not match the type,
 * the casts throw ClassCastException.
 */
package app.meditation.sounds;

import androidx.lifecycle.LifecycleOwnerKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerConfigurationActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.meditation.CalendarViewModel;
import app.meditation.CustomSound;
import app.meditation.MeditationConfiguration;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SoundAction implements Function0<Unit> {
    public final int type;
    public final Object target;
    public final Object argument;

    public SoundAction(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        int i = this.type;

        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) obj2;
                ChooseSoundBottomSheet chooseSoundBottomSheet = (ChooseSoundBottomSheet) obj;

                Intrinsics.checkNotNullParameter(scope, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
                CalendarViewModel calendarViewModel = MeditationTimerSoundKt.getAppComponent(scope.getContext());
                // The item is read when the callback runs, so it is the custom sound the row shows
                // at confirmation time.
                CustomSound customSound = (CustomSound) scope.getItem();

                Intrinsics.checkNotNullParameter(customSound, "customSound");
                // Custom sounds are deleted from the store by name.
                calendarViewModel.customSoundStore.delete(customSound.name);
                // Reloads the list so the deleted entry disappears and the list view updates if it
                // is now empty.
                chooseSoundBottomSheet.refreshCustomSounds();
                return Unit.INSTANCE;
            // Every non-zero type takes this branch.
            default:
                MeditationTimerConfigurationActivity meditationTimerConfigurationActivity = (MeditationTimerConfigurationActivity) obj2;
                MeditationConfiguration meditationConfiguration = (MeditationConfiguration) obj;
                Intrinsics.checkNotNullParameter(meditationTimerConfigurationActivity, "this$0");
                // Launched in the activity's lifecycle scope, so the coroutine is cancelled if the
                // activity is destroyed. It uses the default start mode and no extra context.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(meditationTimerConfigurationActivity),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new MeditationTimerConfigurationActivity.DeleteCoroutine(meditationTimerConfigurationActivity, meditationConfiguration, null)
                );
                return Unit.INSTANCE;
        }
    }
}
