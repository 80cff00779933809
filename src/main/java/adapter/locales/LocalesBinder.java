package adapter.locales;

import actions.HolderBinder;

import android.view.View;

import bindings.LocaleEntryBinding;

import com.vanniktech.feature.languages.LocaleEntryView;

import hb.x_2;

import meditation.ConfigurationOption;
import app.meditation.MeditationConfiguration;

import ub.l_2;

import app.collections.j_2;

/**
 * One function object whose behaviour is chosen by kind. Kinds 0 to 3 have fixed meanings; any
 * other value maps a configuration to its id.
 */
public final class LocalesBinder implements l_2 {
    public final int kind;

    public LocalesBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object o) {
        switch (kind) {
            case 0:
                {
                    q8.a_2 holder = (q8.a_2) o;
                    j_2.e(holder, "$this$adapterDelegate");
                    View root = holder.itemView;
                    // A missing root view fails here with a NullPointerException, before the cast
                    // below runs.
                    if (root == null) {
                        throw new NullPointerException("rootView");
                    }
                    // The delegate's layout must inflate a LocaleEntryView as its root, or this
                    // cast throws ClassCastException.
                    LocaleEntryBinding binding = new LocaleEntryBinding((LocaleEntryView) root);
                    holder.u(new HolderBinder(binding, 1, holder));
                    return x_2.a;
                }
            case 1:
                {
                    l_2 emit = (l_2) o;
                    j_2.e(emit, "emit");
                    // Emits one fixed key. Kind 2 does the same with a different key.
                    emit.m("meditationPhase");
                    return x_2.a;
                }
            case 2:
                {
                    l_2 emit = (l_2) o;
                    j_2.e(emit, "emit");
                    emit.m("meditation");
                    return x_2.a;
                }
            case 3:
                {
                    ConfigurationOption option = (ConfigurationOption) o;
                    return option.id;
                }
            default:
                {
                    MeditationConfiguration configuration = (MeditationConfiguration) o;
                    j_2.e(configuration, "it");
                    return configuration.id;
                }
        }
    }
}
