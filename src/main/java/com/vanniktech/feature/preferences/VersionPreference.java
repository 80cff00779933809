/*
 * A read-only row that shows the app version: it is disabled, saves nothing, and its title is
 * built once in the constructor from the version in the app configuration.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.common.BarStyleFactory;

public final class VersionPreference extends VanniktechPreference {
  public VersionPreference(final Context context) {
    this(context, null);
  }

  public VersionPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    setKey("preferenceVersion");
    setPersistent(false);
    if (isEnabled()) {
      setEnabled(false);
    }
    setTitle("Version " + BarStyleFactory.get(context).getAppConfig().appVersion);
  }
}
