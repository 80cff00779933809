/*
 * Holds the per-class registries a JSON writer consults: serializers, which write an object's
 * fields, and adapters, which write a bare value. The constructor registers adapters for String,
 * Boolean and Date and clears any serializer for those classes; a registers a serializer and
 * clears that class's adapter, so these paths leave a class in at most one map. Classes in neither
 * map fall back to the shared reflective object serializer.
 */
package app.json;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class JsonBuilder implements y7.a_2<JsonBuilder> {
  public static final ReflectiveSerializer defaultSerializer = new ReflectiveSerializer();
  public static final StringAdapter stringAdapter = new StringAdapter();
  public static final BooleanAdapter booleanAdapter = new BooleanAdapter();
  public static final DateAdapter dateAdapter = new DateAdapter();

  public final HashMap<Class<?>, x7.d_2<?>> serializers = new HashMap<>();
  public final HashMap<Class<?>, x7.f_2<?>> adapters = new HashMap<>();
  public final ReflectiveSerializer objectSerializer = defaultSerializer;

  public boolean ignoreNulls = false;

  public JsonBuilder() {
    adapters.put(String.class, stringAdapter);
    serializers.remove(String.class);
    adapters.put(Boolean.class, booleanAdapter);
    serializers.remove(Boolean.class);
    adapters.put(Date.class, dateAdapter);
    serializers.remove(Date.class);
  }

  /**
   * Returns this so registrations can be chained.
   */
  public y7.a_2 a(Class cls, x7.d_2 serializer) {
    serializers.put(cls, serializer);
    adapters.remove(cls);
    return this;
  }

  public static final class DateAdapter implements x7.f_2 {
    public static final SimpleDateFormat format;

    static {
      // Produces UTC timestamps with milliseconds and a literal Z, e.g. the epoch instant becomes
      // "1970-01-01T00:00:00.000Z".
      format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      // Fixing the zone to UTC keeps the literal Z suffix correct whatever the device's time zone
      // is.
      format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
    }

    @Override public void a(Object value, Object writer) throws IOException {
      Date date = (Date) value;
      ((x7.g_2) writer).b(format.format(date));
    }
  }
}
