/*
 * Bundles five unrelated single-argument callbacks in one Function1, chosen by the kind passed to
 * the constructor: 0 binds a locale entry view holder, 1 and 2 each pass a fixed key to the given
 * emitter, 3 maps an EntryState to its id, and any other kind maps a MeditationConfiguration to
 * its id. A call runs only the branch for its kind, so the caller must pass the type that branch
 * casts to, or a ClassCastException follows.
 */
package adapter.locales;

import app.action.ActionDispatcher;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import android.view.View;

import bindings.LocaleEntryBinding;

import com.vanniktech.feature.languages.LocaleEntryView;

import kotlin.Unit;

import app.meditation.EntryState;
import app.meditation.MeditationConfiguration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocalesBinder implements Function1 {
    public final int kind;

    public LocalesBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) o;
                    Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                    View root = holder.itemView;
                    // The item view must exist and be a LocaleEntryView; a null root fails here
                    // with a message naming the view, before the binding is built.
                    if (root == null) {
                        throw new NullPointerException("rootView");
                    }
                    LocaleEntryBinding binding = new LocaleEntryBinding((LocaleEntryView) root);
                    holder.bind(new ActionDispatcher(binding, 1, holder));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 emit = (Function1) o;
                    Intrinsics.checkNotNullParameter(emit, "emit");
                    emit.invoke("meditationPhase");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 emit = (Function1) o;
                    Intrinsics.checkNotNullParameter(emit, "emit");
                    emit.invoke("meditation");
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    EntryState option = (EntryState) o;
                    return option.id;
                }
            default:
                {
                    MeditationConfiguration configuration = (MeditationConfiguration) o;
                    Intrinsics.checkNotNullParameter(configuration, "it");
                    return configuration.id;
                }
        }
    }
}
