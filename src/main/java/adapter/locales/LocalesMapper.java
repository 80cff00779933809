package adapter.locales;

import ib.q_2;

import app.meditation.MeditationConfiguration;
import meditation.MeditationPhase;

import ub.l_2;

import app.collections.j_2;

/**
 * One function object whose behaviour is chosen by kind. Any kind other than 0, 1 or 2 falls
 * through to the CharSequence branch.
 */
public final class LocalesMapper implements l_2 {
    public final int kind;

    public LocalesMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object o) {
        switch (kind) {
            case 0:
                {
                    AdapterItem item = (AdapterItem) o;
                    return item.getType();
                }
            case 1:
                {
                    MeditationConfiguration configuration = (MeditationConfiguration) o;
                    j_2.e(configuration, "it");
                    MeditationPhase phase = q_2.O(configuration.phases);
                    // Gives the returned phase's id as a boxed Long, or null when q_2.O returns
                    // null.
                    return phase != null ? Long.valueOf(phase.id) : null;
                }
            case 2:
                {
                    ((Integer) o).intValue();
                    return Boolean.TRUE;
                }
            default:
                {
                    CharSequence sequence = (CharSequence) o;
                    j_2.e(sequence, "it");
                    return sequence.toString();
                }
        }
    }
}
