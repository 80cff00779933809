/*
 * Defines a factory that turns the serializers of a type's type arguments into one serializer. It
 * has two fixed variants: EmptyTypeFactory returns null for any non-null list, and
 * UnsupportedTypeFactory throws for any input.
 */
package app.serializer;

import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypeSerializerFactory {
    public abstract KSerializer<?> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers);

    public final static class EmptyTypeFactory extends TypeSerializerFactory {
        @Override
        public final KSerializer<?> createSerializer(List<? extends KSerializer<?>> list) {
            Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
            return null;
        }

        /**
         * Any two EmptyTypeFactory instances compare equal, because comparing null with null is
         * always true; the constant hashCode of 0 keeps equal instances hashing alike.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof EmptyTypeFactory) {
                // both instances wrap a null serializer
                return Intrinsics.areEqual((Object) null, null);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // the wrapped serializer is null
            return 0;
        }
    }

    public final static class UnsupportedTypeFactory extends TypeSerializerFactory {
        @Override
        public final KSerializer<?> createSerializer(List<? extends KSerializer<?>> list) {
            Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
            // Java's throw null raises a NullPointerException, so after the list check this
            // factory never returns normally.
            throw null;
        }
    }
}
