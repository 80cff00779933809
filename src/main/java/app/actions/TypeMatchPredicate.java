/*
 * Three-argument predicate that is true only when the first argument is a BottomSheetAction.
 */
package app.actions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class TypeMatchPredicate extends Lambda implements Function3 {
    public TypeMatchPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        // Only the first argument decides the result, yet a null list or a third argument that is
        // not a Number still throws.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof BottomSheetAction;
    }
}
