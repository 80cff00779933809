/*
 * Exposes one shared Json instance, created once at class load from Json.Default with the settings
 * that ConfigurationLambda(2) applies.
 */
package com.vanniktech.feature.notifications;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import app.meditation.ConfigurationLambda;

public final class LocalNotificationsJson {
  public static final Json json = JsonKt.Json(Json.Default, new ConfigurationLambda(2));
}
