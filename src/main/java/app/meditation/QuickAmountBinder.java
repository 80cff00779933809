/*
 * Binds one configuration entry row each time it is invoked with a payload list. It reads the
 * EntryState at the holder's position and puts the formatted frequency in the title. It colours
 * the dot and sound wave from the theme, and wires click listeners for the title, wave and delete
 * button. The payload list is only null-checked, so every call rebinds the whole row whatever the
 * list holds.
 */
package app.meditation;

import android.content.Context;
import androidx.core.view.ViewKt;
import app.actions.ContextExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.theme.ThemeColors;
import com.google.android.gms.internal.ads.ViewBindingHolder;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.SoundWaveView;
import com.vanniktech.ui.DotView;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;
import java.util.List;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class QuickAmountBinder implements Function1 {
    public final AdapterDelegateViewHolder delegateScope;
    public final Context context;
    public final ViewBindingHolder binding;
    public final MeditationTimerConfigurationView view;

    public QuickAmountBinder(AdapterDelegateViewHolder adapterDelegateScope, Context context, ViewBindingHolder viewBinding, MeditationTimerConfigurationView meditationTimerConfigurationView) {
        this.delegateScope = adapterDelegateScope;
        this.context = context;
        this.binding = viewBinding;
        this.view = meditationTimerConfigurationView;
    }

    @Override
    public final Object invoke(Object obj) {
        List<? extends Object> list = (List) obj;
        Intrinsics.checkNotNullParameter(this.delegateScope, "$this_adapterDelegate");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.binding, "$binding");
        Intrinsics.checkNotNullParameter(this.view, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // The holder's current item must be an EntryState; any other item type fails the cast.
        MeditationEntryFrequencyPhase meditationEntryFrequencyPhase = ((EntryState) this.delegateScope.getItem()).meditationEntryFrequencyPhase;
        // The view model is looked up from the context on each bind rather than stored in a field.
        CalendarViewModel appComponent = MeditationTimerSoundKt.getAppComponent(this.context);
        ((PrimaryTextView) this.binding.title).setText(CalendarViewModel.formatFrequency(appComponent.durationFormatter(this.context), meditationEntryFrequencyPhase));
        ((PrimaryTextView) this.binding.title).setOnClickListener(new MeditationStartClickListener(this.context, this.delegateScope, meditationEntryFrequencyPhase, this.view, appComponent));
        // Theme colours are resolved from the activity found from this context. The accent colour
        // goes to the dot and the neutral colour to the sound wave.
        ThemeColors themeColors = appComponent.resolveBarStyle(ContextExtensionsKt.findActivity(this.context));
        ((DotView) this.binding.dot).setColor_XxRhnUA(themeColors.getAccentColor());
        // The sound's frequency list is passed to the wave view as its percentages.
        List<Float> percentages = meditationEntryFrequencyPhase.sound.getFrequencies();
        ((SoundWaveView) this.binding.soundWave).setPercentages(themeColors.getNeutralColor(), percentages);
        ((SoundWaveView) this.binding.soundWave).setOnClickListener(new SoundPickerClickListener(this.context, this.delegateScope, meditationEntryFrequencyPhase, this.view, appComponent));
        ((TextIconView) this.binding.delete).setOnClickListener(new RemoveEntryClickListener(this.view, this.delegateScope));
        TextIconView delete = (TextIconView) this.binding.delete;
        Intrinsics.checkNotNullExpressionValue(delete, "delete");
        // The delete listener is always set, but the button is shown only when the entry's
        // canDelete is true.
        ViewKt.setVisible(delete, ((EntryState) this.delegateScope.getItem()).canDelete);
        return Unit.INSTANCE;
    }
}
