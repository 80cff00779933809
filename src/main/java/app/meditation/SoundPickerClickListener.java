package app.meditation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.action.ActionHandler;
import app.action.MultiResultLambda;
import app.meditation.sounds.ChooseSoundBottomSheet;

import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.feature.meditationtimer.Sound;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Opens the sound chooser for one entry and feeds the chosen sound back through the configuration
 * view.
 */
public final class SoundPickerClickListener implements View.OnClickListener {
    public final MeditationTimerConfigurationView configurationView;
    public final CalendarViewModel meditationTimer;
    public final MeditationEntryFrequencyPhase entryFrequencyPhase;
    public final Context context;
    public final q8.a_2 adapterDelegate;

    public SoundPickerClickListener(Context context, q8.a_2 adapterDelegate, MeditationEntryFrequencyPhase entryFrequencyPhase, MeditationTimerConfigurationView meditationTimerConfigurationView, CalendarViewModel meditationTimer) {
        this.configurationView = meditationTimerConfigurationView;
        this.meditationTimer = meditationTimer;
        this.entryFrequencyPhase = entryFrequencyPhase;
        this.context = context;
        this.adapterDelegate = adapterDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int DEFAULT_INDEX = MeditationTimerConfigurationView.DEFAULT_INDEX;
        ya.b_2 observableMap;
        q8.a_2 adapterScope;
        // A missing dependency throws NullPointerException before the sheet is built.
        if (configurationView == null) {throw null;}
        if (meditationTimer == null) {throw null;}
        if (entryFrequencyPhase == null) {throw null;}
        if (context == null) {throw null;}
        if (adapterDelegate == null) {throw null;}
        na.b_2 compositeDisposable = configurationView.getCompositeDisposable();
        ChooseSoundBottomSheet chooseSoundBottomSheet = new ChooseSoundBottomSheet();
        ArrayList arrayList = meditationTimer.numberOptions;
        androidx.fragment.app.s_2 activity = app.actions.ContextExtensionsKt.findActivity(context);
        // numberOptions supplies the sound list and must be non-null. It is copied into a new
        // ArrayList for the arguments, so later changes to numberOptions do not reach the sheet.
        Objects.requireNonNull(arrayList, "sounds == null");
        observableMap = new ya.b_2(new ya.g_2(chooseSoundBottomSheet.soundSelections), new ActionHandler(2, new MultiResultLambda(1, chooseSoundBottomSheet)));
        Sound sound = entryFrequencyPhase.sound;
        // The entry's current sound is required so it can be passed as the preselected one.
        if (sound == null) {throw null;}
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg-selected-sound", sound);
        bundle.putParcelableArrayList("arg-sounds", new ArrayList(arrayList));
        chooseSoundBottomSheet.U(bundle);
        chooseSoundBottomSheet.Y(activity.q(), "ChooseSoundBottomSheet");
        adapterScope = adapterDelegate;
        // The subscription joins the view's composite disposable, so it is disposed together with
        // the view's other subscriptions.
        b1.b_2.b(compositeDisposable, b1.b_2.f(observableMap, new BindingLambda(configurationView, 1, adapterScope)));
    }
}
