/*
 * A one-argument Kotlin function object that casts its argument to a List, null-checks it under
 * the name "it", and then returns the serializer field, which the only constructor sets to null.
 */
package app.serializer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullSerializerLambda extends Lambda implements Function1 {
    public final KSerializer<Object> serializer;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((List) o, "it");
        return this.serializer;
    }

    public NullSerializerLambda() {
        super(1);
        this.serializer = null;
    }
}
