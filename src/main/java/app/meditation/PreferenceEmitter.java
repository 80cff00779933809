package app.meditation;

import app.actions.ColorUtils;
import app.core.Unit;
import app.functions.Mapper;

/**
 * Kinds 0 and 1 pass a fixed name to the given emitter, kind 2 formats a color, and any other kind
 * returns a label.
 */
public final class PreferenceEmitter implements Mapper {
  public final int kind;

  public PreferenceEmitter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object item) {
    switch (kind) {
      case 0:
        {
          Mapper emit = (Mapper) item;
          // These exact strings reach the emitter, so renaming them changes what its receivers
          // get.
          emit.invoke("meditationConfiguration");
          return Unit.INSTANCE;
        }
      case 1:
        {
          Mapper emit = (Mapper) item;
          emit.invoke("meditationPhase");
          return Unit.INSTANCE;
        }
      case 2:
        {
          ColorUtils cs = (ColorUtils) item;

          return ColorUtils.format(cs.color);
        }
      default: {
        // Every kind above 2 expects a Labeled item, and anything else fails the cast.
        Labeled labeled = (Labeled) item;

        return labeled.label();
      }
    }
  }
}
