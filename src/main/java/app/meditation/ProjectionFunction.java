/*
 * Packs three unrelated single-argument lambdas into one class, picked by kind: a database row
 * mapper, a phase counter and a serial descriptor builder.
 */
package app.meditation;

import kotlin.collections.EmptyList;
import design.Color;
import kotlin.Unit;
import app.cash.sqldelight.db.SqlCursor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectionFunction implements Function1 {
  public final int kind;

  public ProjectionFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    switch (this.kind) {
      case 0:
        {
          SqlCursor cursor = (SqlCursor) o;
          Intrinsics.checkNotNullParameter(cursor, "cursor");
          // Kind 0 reads column 0 as a long, requires it to be non-null, and returns it boxed as
          // the Function1 result.
          Long value = cursor.getLong(0);
          Intrinsics.checkNotNull(value);
          return value.longValue();
        }
      case 1:
        {
          MeditationConfiguration it = (MeditationConfiguration) o;
          Intrinsics.checkNotNullParameter(it, "it");
          return it.phases.size();
        }
      // Every kind other than 0 and 1 declares two non-optional elements, light and dark, each
      // described by the Color serializer's descriptor.
      default:
        {
          ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
          Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
          EmptyList annotations = EmptyList.INSTANCE;
          Color.Companion colorCompanion = Color.Companion;
          builder.element("light", colorCompanion.serializer().getDescriptor(), annotations, false);
          builder.element("dark", colorCompanion.serializer().getDescriptor(), annotations, false);
          return Unit.INSTANCE;
        }
    }
  }
}
