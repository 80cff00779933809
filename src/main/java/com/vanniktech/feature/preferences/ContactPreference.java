/*
 * Sets up a non-persistent contact entry with a fixed summary, whose click is handled by
 * SendReportClickListener. The constructor finds the hosting activity from the context, reads the
 * app configuration for it, and passes the context, the activity, the configuration and this
 * preference to the listener.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;

import app.common.AppConfiguration;
import app.common.BarStyleFactory;

import feedback.settings.SendReportClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContactPreference extends VanniktechPreference {
  public ContactPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setKey("preferenceContact");
    setPersistent(false);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.preferences_about_contact));
    // The activity is needed twice: for the configuration lookup below and for the click listener.
    HostActivity bar = ContextExtensionsKt.findActivity(context);
    final AppConfiguration configuration = BarStyleFactory.get(bar).getAppConfig();
    setSummary("contact@mail.example");
    setOnPreferenceClickListener(new SendReportClickListener(context, bar, configuration, this));
  }

  public ContactPreference(Context context) {
    this(context, null, 2, null);
  }

  public ContactPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    // Bit 2 of mask means attrs was left out, so null is passed instead.
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
