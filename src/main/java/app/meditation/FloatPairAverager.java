/*
 * Serves as two unrelated mappers chosen by kind. Kind 0 averages the first two numbers of a list
 * and is the pairwise reducer behind EnvelopeCurves.averagePairs. Any other kind turns a
 * DurationComponentValue's value into text and passes it through StringFormatting.toLength with
 * length 2.
 */
package app.meditation;

import app.timepicker.DurationComponentValue;
import kotlin.jvm.functions.Function1;
import app.text.StringFormatting;
import java.util.List;

public final class FloatPairAverager implements Function1 {
  public final int kind;

  public FloatPairAverager(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object item) {
    float firstFloat;
    float secondFloat;

    switch (kind) {
      case 0:
        {
          List it = (List) item;

          // Only indices 0 and 1 are read, so a shorter list throws and any extra elements are
          // ignored.
          firstFloat = ((Number) it.get(0)).floatValue();
          secondFloat = ((Number) it.get(1)).floatValue();

          // For example, [0.5, 1.0] gives 0.75, which is returned boxed as a Float.
          return ((secondFloat + firstFloat) / 2.0F);
        }

      default:
        {
          DurationComponentValue it;

          it = (DurationComponentValue) item;

          return StringFormatting.toLength(String.valueOf(it.value), 2);
        }
    }
  }
}
