/*
 * Orders FrequencySelectable items by frequency, smallest first; both arguments are cast, so other
 * types throw ClassCastException.
 */
package app.choosetime;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FrequencySelectableComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((FrequencySelectable) a).getFrequency, ((FrequencySelectable) b).getFrequency);
    }
}
