package app.choosetime;

import com.google.android.gms.internal.measurement.x8_2;

import java.util.Comparator;

/**
 * Compares by frequency alone, so the selected flag plays no part in ordering.
 */
public final class FrequencySelectableComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return x8_2.c(((FrequencySelectable) a).getFrequency, ((FrequencySelectable) b).getFrequency);
    }
}
