package com.vanniktech.feature.notifications;

import ad.t_2;

import app.meditation.ConfigurationLambda;

public final class LocalNotificationsJson {
  /**
   * Built once at class load from ConfigurationLambda(2), and shared by every caller.
   */
  public static final t_2 json = ad.u_2.a(new ConfigurationLambda(2));
}
