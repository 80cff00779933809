package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.f_2;

import app.common.BarStyleFactory;

import b0.u_2;

import bc.l_2;

import feedback.settings.ReminderTimeClickListener;
import feedback.settings.ReminderTimeDefaults;

import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

import oc.k_2;

public final class ReminderTimePreference extends VanniktechPreference {
  public ReminderTimePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    O("preferenceReminderTime");
    O = true;
    Q(context.getString(com.vanniktech.meditationtimer.R.string.preferences_reminder_time));
    final k_2 localTime = ReminderTimeLoader.loadTime(context);
    updateSummary(localTime);
    B = new ReminderTimeClickListener(context, this);
  }

  public final void updateSummary(k_2 localTime) {
    final String format;
    // Shows the time only while notifications are enabled.
    if (new u_2(this.w).a()) {
      // The short localized style follows the default locale, so 19:30 may show as "7:30 PM" in US
      // English.
      DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
      format = localTime.w.format(formatter);
    } else {
      format = "/";
    }
    P(format);
  }

  public static final class ReminderTimeLoader {
    /**
     * Missing text, or text rejected by l_2.Q, gives ReminderTimeDefaults.time.
     */
    public static k_2 loadTime(Context context) {
      String string = context.getSharedPreferences(f_2.a(context), 0).getString("preferenceReminderTime", null);
      if (string != null && !l_2.Q(string)) {
        k_2 localTime;
        try {
          // LocalTime.parse expects ISO text such as "07:30" or "07:30:15". Any failure is logged
          // and the default is returned instead of thrown.
          LocalTime time = LocalTime.parse(string);
          localTime = new k_2(time);
        } catch (Throwable error) {
          BarStyleFactory.get(context).getLogger().error("preferenceReminderTime", "Failed to parse render time", error);
          localTime = ReminderTimeDefaults.time;
        }
        return localTime;
      }
      return ReminderTimeDefaults.time;
    }
  }
}
