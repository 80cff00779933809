/*
 * Supplies values on demand for a sound sheet, a time sheet, a configuration screen and a
 * selection dialog. The branch is chosen by an integer fixed at construction. Nothing is cached,
 * so each call of invoke() repeats its work, and a caller that needs one instance must keep the
 * first result. Every branch follows the same pattern: it casts the single stored target and
 * checks it for null before using it.
 */
package app.meditation.sounds;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import adapter.locales.LocalesPredicate;

import app.actions.ItemDiffCallback;
import app.calendar.MultiDelegate;
import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.ChooseTimeData;
import app.common.SystemBarsKt;
import app.selection.SelectionDialogFragment;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerConfigurationActivity;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks what invoke() builds: 0 is the sound list adapter, 1 the ChooseTimeData argument, 2
 * the configuration lookup, and any other value the selection adapter. target must have the type
 * its kind casts to.
 */
public final class DeferredValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch casts target without checking it first, so a kind paired with the wrong
        // target type throws ClassCastException here, on the first call, and not at construction.
        switch (this.kind) {
            case 0:
                ChooseSoundBottomSheet chooseSoundBottomSheet = (ChooseSoundBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
                // The adapter diffs its items through this ItemDiffCallback in an AsyncListDiffer
                // and renders them only with the sheet's soundDelegate, so every item must be one
                // that delegate handles.
                ItemDiffCallback itemDiffCallback = new ItemDiffCallback(new LocalesPredicate(3));
                AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager<>();
                delegatesManager.addDelegate(chooseSoundBottomSheet.soundDelegate);
                return new AsyncListDifferDelegationAdapter<>(itemDiffCallback, delegatesManager);
            case 1:
                Fragment chooseTimeBottomSheet = (ChooseTimeBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(chooseTimeBottomSheet, "this$0");
                Parcelable parcelable = chooseTimeBottomSheet.requireArguments().getParcelable("arg-choose-time");
                // A missing argument, or a Parcelable of another type, becomes null and then
                // reaches the exception below. The sheet must therefore be created with a
                // ChooseTimeData stored under "arg-choose-time".
                ChooseTimeData data = (ChooseTimeData) (parcelable instanceof ChooseTimeData ? parcelable : null);
                if (data != null) {
                    return data;
                }
                throw new IllegalArgumentException("no choose time".toString());
            case 2:
                MeditationTimerConfigurationActivity meditationTimerConfigurationActivity = (MeditationTimerConfigurationActivity) this.target;
                Intrinsics.checkNotNullParameter(meditationTimerConfigurationActivity, "this$0");
                Intent intent = meditationTimerConfigurationActivity.getIntent();
                // Gives null when the activity has no intent or the "arg-configuration-id" extra
                // is absent. Only a present id reaches the configuration store lookup.
                String stringExtraOrNull = intent != null ? SystemBarsKt.getStringExtraOrNull(intent, "arg-configuration-id") : null;
                return stringExtraOrNull != null ? MeditationTimerSoundKt.getAppComponent(meditationTimerConfigurationActivity).configurationStore.findConfiguration(stringExtraOrNull) : null;
            default:
                SelectionDialogFragment selectionDialogFragment = (SelectionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(selectionDialogFragment, "this$0");
                ItemDiffCallback itemDiffCallback2 = new ItemDiffCallback(new MultiDelegate(3));
                // This branch passes its single delegate as an array, unlike kind 0, which builds
                // an AdapterDelegatesManager by hand.
                AdapterDelegate[] delegates = {selectionDialogFragment.itemAdapterDelegate};
                return new AsyncListDifferDelegationAdapter<>(itemDiffCallback2, delegates);
        }
    }
}
