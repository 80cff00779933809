/*
 * Writes Java values as JSON through android.util.JsonWriter, routing each value by type in a
 * fixed order: null, numbers, arrays, collections, string-keyed maps, registered serializers,
 * registered adapters, enums, and finally the reflective object serializer. Serializers and the
 * object serializer call back into this writer's field methods between the beginObject and
 * endObject that writeValue emits, while adapters write one bare value through b or d. writeField
 * adds a field name and applies skipNulls, and map entries also pass through it.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements x7.e_2, x7.g_2 {
  public final JsonWriter writer;
  public final Map<Class<?>, x7.d_2<?>> serializers;
  public final Map<Class<?>, x7.f_2<?>> adapters;
  public final x7.d_2<Object> objectSerializer;
  public final boolean skipNulls;
  /**
   * open is final and set to true, so every ensureOpen check on this writer passes.
   */
  public final boolean open;

  public JsonValueWriter(Writer writer, HashMap serializers,
      HashMap adapters, ReflectiveSerializer objectSerializer, boolean skipNulls) {
    open = true;
    this.writer = new JsonWriter(writer);
    this.serializers = serializers;
    this.adapters = adapters;
    this.objectSerializer = objectSerializer;
    this.skipNulls = skipNulls;
  }

  @Override public x7.e_2 a(x7.c_2 field, boolean value) throws IOException {
    final String name = field.a;
    ensureOpen();
    writer.name(name);
    d(value);
    return this;
  }

  @Override public x7.g_2 d(boolean value) throws IOException {
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override public x7.e_2 c(x7.c_2 field, Object obj) throws IOException {
    return writeField(obj, field.a);
  }

  @Override public x7.g_2 b(String string) throws IOException {
    ensureOpen();
    writer.value(string);
    return this;
  }

  @Override public x7.e_2 e(x7.c_2 field, double value) throws IOException {
    final String name = field.a;
    ensureOpen();
    writer.name(name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override public x7.e_2 f(x7.c_2 field, int value) throws IOException {
    final String name = field.a;
    ensureOpen();
    writer.name(name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override public x7.e_2 g(x7.c_2 field, long value) throws IOException {
    final String name = field.a;
    ensureOpen();
    writer.name(name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  /**
   * The order of checks decides the output; for example a Map never reaches the serializer lookup,
   * and a class with a registered serializer is checked before any adapter for it.
   */
  public JsonValueWriter writeValue(Object obj) throws IOException {
    // NULL
    if (obj == null) {
      writer.nullValue();
      return this;
    }

    // NUMBERS
    if (obj instanceof Number) {
      writer.value((Number) obj);
      return this;
    }

    // ARRAYS
    if (obj.getClass().isArray()) {
      // Byte arrays are written as a single Base64 string.
      if (obj instanceof byte[]) {
        ensureOpen();
        writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
        return this;
      }

      writer.beginArray();
      // Primitive arrays are written element by element directly, while Number[] and Object[]
      // recurse through writeValue so null and nested elements are handled too.
      if (obj instanceof int[]) {
        int[] castedArray = (int[]) obj;
        for (int val : castedArray) {
          writer.value(val);
        }
      } else if (obj instanceof long[]) {
        long[] castedArray = (long[]) obj;
        for (long val : castedArray) {
          ensureOpen();
          writer.value(val);
        }
      } else if (obj instanceof double[]) {
        double[] castedArray = (double[]) obj;
        for (double val : castedArray) {
          writer.value(val);
        }
      } else if (obj instanceof boolean[]) {
        boolean[] castedArray = (boolean[]) obj;
        for (boolean val : castedArray) {
          writer.value(val);
        }
      } else if (obj instanceof Number[]) {
        Number[] castedArray = (Number[]) obj;
        for (Number number : castedArray) {
          writeValue(number);
        }
      } else {
        Object[] castedArray = (Object[]) obj;
        for (Object object : castedArray) {
          writeValue(object);
        }
      }
      writer.endArray();
      return this;
    }

    // COLLECTIONS
    if (obj instanceof Collection) {
      Collection<?> array = (Collection<?>) obj;
      writer.beginArray();
      for (Object o : array) {
        writeValue(o);
      }
      writer.endArray();
      return this;
    }

    // MAP
    if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      writer.beginObject();
      for (Map.Entry<?, ?> e : map.entrySet()) {
        Object key = e.getKey();
        try {
          // A non-String key fails this cast, and the ClassCastException is rewrapped with the key
          // and its class in the message.
          String k = (String) key;
          // Going through writeField means skipNulls also drops map entries whose value is null.
          writeField(e.getValue(), k);
        } catch (ClassCastException ex) {
          throw new x7.b_2(String.format(
              "Only String keys are currently supported in maps, got %s of type %s instead.", key,
              key.getClass()), ex);
        }
      }
      writer.endObject();
      return this;
    }

    // SERIALIZERS
    x7.a_2 serializer = serializers.get(obj.getClass());
    if (serializer != null) {
      writer.beginObject();
      serializer.a(obj, this);
      writer.endObject();
      return this;
    }

    // ADAPTERS
    x7.a_2 adapter = adapters.get(obj.getClass());
    if (adapter != null) {
      // No object is opened here; the adapter writes a single value in place.
      adapter.a(obj, this);
      return this;
    }

    // ENUMS
    if (obj instanceof Enum<?>) {
      // Enums implementing IntValued are written as their int, others as their constant name.
      if (obj instanceof IntValued) {
        int value = ((IntValued) obj).getValue();
        ensureOpen();
        writer.value(value);
      } else {
        b(((Enum<?>) obj).name());
      }
      return this;
    }

    // OBJECTS
    writer.beginObject();
    objectSerializer.a(obj, this);
    writer.endObject();
    return this;
  }

  public JsonValueWriter writeField(Object obj, String name) throws IOException {
    // With skipNulls a null field is omitted entirely, name included; otherwise the name is
    // followed by an explicit null.
    if (skipNulls) {
      if (obj != null) {
        ensureOpen();
        writer.name(name);
        writeValue(obj);
      }
    } else {
      ensureOpen();
      writer.name(name);
      if (obj == null) {
        writer.nullValue();
      } else {
        writeValue(obj);
      }
    }
    return this;
  }

  public void ensureOpen() {
    if (!open) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
