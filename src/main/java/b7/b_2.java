package b7;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The app's R8-merged static helper of this name.
 */
public final class b_2 {
    private b_2() {
    }

    /** A read-only set of the given elements, in their order. */
    @SafeVarargs
    public static <T> Set<T> f(T... elements) {
        return SetsKt.setOf(elements);
    }
}
