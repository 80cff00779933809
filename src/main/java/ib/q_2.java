package ib;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The app's R8-merged static helper of this name.
 */
public final class q_2 {
    private q_2() {
    }

    /** A new list of {@code element} followed by the elements of {@code elements}. */
    public static <T> ArrayList<T> W(T element, Collection<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(elements.size() + 1);
        result.add(element);
        result.addAll(elements);
        return result;
    }
}
