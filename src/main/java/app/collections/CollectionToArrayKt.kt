package app.collections

@JvmField
val EMPTY = arrayOfNulls<Any>(0)

// Copies the collection's elements into a new Object array
public fun <T> Collection<T>.toArray(): Array<Any?> {
    // Empty collections share one zero-length array instead of allocating a new one.
    val es = EMPTY
    val size = size
    if (size == 0) return es
    // size is only a hint: the iterator may yield fewer or more elements than it reported.
    val it = iterator()
    if (!it.hasNext()) return es
    var elements = arrayOfNulls<Any>(size)
    var idx = 0
    while (true) {
        elements[idx++] = it.next()
        if (idx >= elements.size) {
            if (!it.hasNext()) return elements
            // Will fail with OOME at 2^31-3
            var newSize = (idx * 3 + 1) ushr 1
            // Grows by half, e.g. idx 10 gives 15; when that overflows or does not grow, it is
            // capped at 2147483645.
            if (newSize <= idx) {
                if (idx >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            elements = elements.copyOf(newSize)
        } else if (!it.hasNext()) {
            // The iterator ended early, so trim to the elements actually read.
            return elements.copyOf(idx)
        }
    }
}

// Fills the given array when it is large enough, otherwise a new array of its component type
public fun <T> Collection<T>.toArrayInto(os: Array<Any?> ): Array<Any?> {
    var ts = os
    val size: Int = size
    var idx = 0
    if (size == 0) {
        if (os.isNotEmpty()) os[0] = null
        return ts // null terminate user array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (os.isNotEmpty()) os[0] = null
        return ts // null terminate user array
    }
    // Reuse the caller's array when it fits; otherwise allocate one of the same component type so
    // the result keeps its runtime type.
    if (size <= ts.size) {
        ts = os
    } else {
        @Suppress("UNCHECKED_CAST")
        ts = java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
    }
    while (true) {
        ts[idx++] = it.next()
        if (idx >= ts.size) {
            if (!it.hasNext()) return ts
            // Will fail with OOME at 2^31-3
            var newSize = (idx * 3 + 1) ushr 1
            if (newSize <= idx) {
                if (idx >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            ts = ts.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (ts === os) {
                // A null after the last element marks where the elements end in a larger caller
                // array.
                os[idx] = null
                return os
            }
            return ts.copyOf(idx)
        }
    }
}
