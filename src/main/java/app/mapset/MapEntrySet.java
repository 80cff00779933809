/*
 * Base class for a map's entry view, where the backing map held by the MapEntries subclass answers
 * membership and removal. Only Map.Entry arguments are considered; anything else is reported as
 * absent or not removed.
 */
package app.mapset;

import collections.MutableSetBase;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entry set whose lookups and removals go through the backing map.
 */
public abstract class MapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V>
    extends MutableSetBase<E> {
    @Override public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        return ((MapEntries) this).backing.containsEntry(entry);
    }

    @Override public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        BackingMap backing = ((MapEntries) this).backing;
        backing.checkIsMutable();
        int index = backing.findKey(entry.getKey());
        if (index < 0) {
            return false;
        }
        Object[] values = backing.valuesArray;
        // The key alone is not enough: the value stored at that index must also match, with nulls
        // compared safely, before the slot is removed.
        if (!Intrinsics.areEqual(values[index], entry.getValue())) {
            return false;
        }
        backing.removeEntryAt(index);
        return true;
    }
}
