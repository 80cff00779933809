package app.meditation;

import app.serialization.format.DataFormat;
import app.serialization.format.DataFormats;

public final class LazyHolder {

  /**
   * Built once, when the class is first initialized. BuilderLambda kind 2 supplies its
   * configuration.
   */
  public static final DataFormat lazyValue = DataFormats.create(new BuilderLambda(2));
}
