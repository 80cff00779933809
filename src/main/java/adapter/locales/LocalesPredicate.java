package adapter.locales;

import com.vanniktech.feature.meditationtimer.MeditationTimerOption;

import events.Event;

import hb.x_2;

import app.meditation.MeditationConfiguration;

import ub.l_2;

import app.collections.j_2;

/**
 * One function object whose behaviour is chosen by kind. Unknown kinds reach the default branch,
 * which expects an Integer.
 */
public final class LocalesPredicate implements l_2 {
    public final int kind;

    public LocalesPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object o) {
        switch (kind) {
            case 0:
                {
                    q8.a_2 holder = (q8.a_2) o;
                    j_2.e(holder, "$this$adapterDelegate");
                    // Only the holder argument is used here; nothing is bound and the result is
                    // the same for every holder.
                    return x_2.a;
                }
            case 1:
                {
                    l_2 emit = (l_2) o;
                    j_2.e(emit, "emit");
                    emit.m("meditationPhase");
                    return x_2.a;
                }
            case 2:
                {
                    MeditationConfiguration configuration = (MeditationConfiguration) o;
                    j_2.e(configuration, "it");
                    // True only for configurations whose name is null.
                    return configuration.name == null;
                }
            case 3:
                {
                    MeditationTimerOption option = (MeditationTimerOption) o;
                    // Returns the option's value field unchanged.
                    return option.value;
                }
            case 4:
                j_2.e((Event) o, "it");
                return x_2.a;
            default:
                {
                    Integer value = (Integer) o;
                    j_2.e(value, "it");
                    // True only for 6; every other integer gives false.
                    return value.intValue() == 6;
                }
        }
    }
}
