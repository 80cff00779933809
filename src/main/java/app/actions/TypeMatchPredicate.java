package app.actions;

import java.util.List;

import app.collections.Intrinsics;
import app.collections.Lambda;
import app.functions.TriFunction;

public final class TypeMatchPredicate extends Lambda implements TriFunction {
    public TypeMatchPredicate(int arity) {
        super(arity);
    }

    /**
     * Matches only BottomSheetAction items. The list and index are not used, but the casts still
     * require those types.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof BottomSheetAction;
    }
}
