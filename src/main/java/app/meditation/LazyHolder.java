/*
 * Creates one Json instance when the class loads, based on Json.Default and configured by
 * MeditationEmitLambda kind 2.
 */
package app.meditation;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class LazyHolder {

  public static final Json lazyValue = JsonKt.Json(Json.Default, new MeditationEmitLambda(2));
}
