package app.serializer;

import java.util.List;

import app.collections.j_2;

/**
 * Builds a serializer for a type from the serializers of its type arguments.
 */
public abstract class TypeSerializerFactory {
    public abstract vc.b_2<?> createSerializer(List<? extends vc.b_2<?>> typeArgumentsSerializers);

    public final static class EmptyTypeFactory extends TypeSerializerFactory {
        @Override
        public final vc.b_2<?> createSerializer(List<? extends vc.b_2<?>> list) {
            j_2.e(list, "typeArgumentsSerializers");
            // Always yields null, whatever the argument list holds.
            return null;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any two EmptyTypeFactory instances are equal, and nothing of another type is.
            if (obj instanceof EmptyTypeFactory) {
                // both instances wrap a null serializer
                return j_2.a(null, null);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // the wrapped serializer is null
            throw null;
        }
    }

    public final static class UnsupportedTypeFactory extends TypeSerializerFactory {
        @Override
        public final vc.b_2<?> createSerializer(List<? extends vc.b_2<?>> list) {
            j_2.e(list, "typeArgumentsSerializers");
            // throw null raises a NullPointerException, so this factory never returns a
            // serializer.
            throw null;
        }
    }
}
