/*
 * Acts as four small lambdas chosen by kind. Kinds 0 and 1 call the given emit function with a
 * fixed key string and return Unit. Kind 2 formats a design.Color value through ColorUtils. Any
 * other kind returns the item's Labeled label. The item's type must match the kind, or the cast
 * throws.
 */
package app.meditation;

import app.actions.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceEmitter implements Function1 {
  public final int kind;

  public PreferenceEmitter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object item) {
    switch (kind) {
      case 0:
        {
          Function1 emit = (Function1) item;
          // The key string is the only argument passed to emit, and emit's own result is
          // discarded.
          emit.invoke("meditationConfiguration");
          return Unit.INSTANCE;
        }
      case 1:
        {
          Function1 emit = (Function1) item;
          emit.invoke("meditationPhase");
          return Unit.INSTANCE;
        }
      case 2:
        {
          design.Color cs = (design.Color) item;

          return ColorUtils.format(cs.value);
        }
      default: {
        Labeled labeled = (Labeled) item;

        return labeled.label();
      }
    }
  }
}
