/*
 * Click handler for the remove control on a phase row of the meditation configuration view. It
 * reads the view's current editor and keeps every entry whose id differs from the clicked row's
 * item. It then installs a new editor built from the old one with those entries. If nothing
 * remains, the new editor takes the entries of an editor created from
 * DefaultMeditationPhases.DEFAULT_PHASES instead.
 */
package app.meditation;

import android.view.View;

import com.vanniktech.feature.meditationtimer.DefaultMeditationPhases;
import com.vanniktech.feature.meditationtimer.MeditationEntryPhaseEditor;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RemoveEntryClickListener implements View.OnClickListener {
    public final MeditationTimerConfigurationView configurationView;
    public final AdapterDelegateViewHolder adapterDelegate;

    public RemoveEntryClickListener(MeditationTimerConfigurationView meditationTimerConfigurationView, AdapterDelegateViewHolder adapterDelegate) {
        this.configurationView = meditationTimerConfigurationView;
        this.adapterDelegate = adapterDelegate;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(configurationView, "this$0");
        Intrinsics.checkNotNullParameter(adapterDelegate, "$this_adapterDelegate");
        MeditationEntryPhaseEditor meditationEntryPhaseEditor = configurationView.editor;
        List value = null;
        // The editor is a late-initialized property; a click before it is set throws an
        // uninitialized-property error naming editor.
        if (meditationEntryPhaseEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        // The row's bound item supplies the id of the entry to remove.
        EntryState entry = (EntryState) adapterDelegate.getItem();

        Intrinsics.checkNotNullParameter(entry, "entry");
        Iterable<EntryState> iterate = (Iterable) meditationEntryPhaseEditor.entries;
        ArrayList remaining = new ArrayList<>();
        for (EntryState element : iterate) {
            // Keep every entry except the clicked one
            if (!Intrinsics.areEqual(element.id, entry.id)) {
                remaining.add(element);
            }
        }
        // An empty list leaves value null, which selects the default-phase branch below.
        if (!remaining.isEmpty()) {
            value = remaining;
        }

        // Removing the last entry falls back to the default phases
        configurationView.setEditor(MeditationEntryPhaseEditor.withEntries(meditationEntryPhaseEditor,
                value == null
                ? MeditationEntryPhaseEditor.Factory.create(DefaultMeditationPhases.DEFAULT_PHASES).entries
                : value));
    }
}
