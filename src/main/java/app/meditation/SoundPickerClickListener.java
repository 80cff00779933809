/*
 * Click handler that opens a bottom sheet for choosing the sound of one phase row. It passes the
 * phase's current sound and a copy of the view model's sound list as arguments. It then shows the
 * sheet on the activity found from the context and subscribes to the sheet's result. The
 * subscription is added to the configuration view's CompositeDisposable.
 */
package app.meditation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.action.ActionHandler;
import app.action.MultiResultLambda;
import app.meditation.sounds.ChooseSoundBottomSheet;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.fragment.app.FragmentActivity;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleHide;

import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.feature.meditationtimer.Sound;

import java.util.ArrayList;
import java.util.Objects;

public final class SoundPickerClickListener implements View.OnClickListener {
    public final MeditationTimerConfigurationView configurationView;
    public final CalendarViewModel meditationTimer;
    public final MeditationEntryFrequencyPhase entryFrequencyPhase;
    public final Context context;
    public final AdapterDelegateViewHolder adapterDelegate;

    public SoundPickerClickListener(Context context, AdapterDelegateViewHolder adapterDelegate, MeditationEntryFrequencyPhase entryFrequencyPhase, MeditationTimerConfigurationView meditationTimerConfigurationView, CalendarViewModel meditationTimer) {
        this.configurationView = meditationTimerConfigurationView;
        this.meditationTimer = meditationTimer;
        this.entryFrequencyPhase = entryFrequencyPhase;
        this.context = context;
        this.adapterDelegate = adapterDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SingleDoOnSuccess observableMap;
        AdapterDelegateViewHolder adapterScope;
        // Every captured dependency must be non-null; a missing one ends the click with a
        // NullPointerException from throw null.
        if (configurationView == null) {throw null;}
        if (meditationTimer == null) {throw null;}
        if (entryFrequencyPhase == null) {throw null;}
        if (context == null) {throw null;}
        if (adapterDelegate == null) {throw null;}
        CompositeDisposable compositeDisposable = configurationView.getCompositeDisposable();
        ChooseSoundBottomSheet chooseSoundBottomSheet = new ChooseSoundBottomSheet();
        ArrayList arrayList = meditationTimer.sounds;
        FragmentActivity activity = app.actions.ContextExtensionsKt.findActivity(context);
        Objects.requireNonNull(arrayList, "sounds == null");
        // Wraps the sheet's result Single so its source type is hidden and attaches a success
        // action; nothing runs until the subscribe call at the end.
        observableMap = new SingleDoOnSuccess(new SingleHide(chooseSoundBottomSheet.result), new ActionHandler(2, new MultiResultLambda(1, chooseSoundBottomSheet)));
        Sound sound = entryFrequencyPhase.sound;
        // A phase row without a sound cannot open the picker.
        if (sound == null) {throw null;}
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg-selected-sound", sound);
        // A new ArrayList is built from the view model's sounds, so the bundle holds its own list.
        bundle.putParcelableArrayList("arg-sounds", new ArrayList(arrayList));
        chooseSoundBottomSheet.setArguments(bundle);
        // The tag names the sheet inside the activity's FragmentManager.
        chooseSoundBottomSheet.show(activity.getSupportFragmentManager(), "ChooseSoundBottomSheet");
        adapterScope = adapterDelegate;
        // Delivers the chosen result to a BindingLambda holding the configuration view and this
        // row's holder.
        RxUtils.add(compositeDisposable, RxUtils.subscribe(observableMap, new BindingLambda(configurationView, 1, adapterScope)));
    }
}
