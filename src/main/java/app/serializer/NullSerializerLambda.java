package app.serializer;

import java.util.List;

import ub.l_2;

import app.collections.j_2;
import app.collections.k_2;

/**
 * One-argument function that ignores its list and always returns the serializer field, which the
 * constructor sets to null.
 */
public final class NullSerializerLambda extends k_2 implements l_2 {
    public final vc.b_2<Object> serializer;

    @Override
    public final Object m(Object o) {
        j_2.e((List) o, "it");
        return this.serializer;
    }

    public NullSerializerLambda() {
        super(1);
        this.serializer = null;
    }
}
