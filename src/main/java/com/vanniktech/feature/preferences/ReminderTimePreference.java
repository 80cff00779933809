/*
 * Shows and stores the reminder time under "preferenceReminderTime". ReminderTimeLoader reads the
 * stored text, parses it as an ISO local time and falls back to SettingsDefaults.DEFAULT_TIME. The
 * constructor uses that time for the summary and installs a click listener that receives this
 * preference. persistString is widened to public for saving a new time, and updateSummary
 * refreshes the text that is shown.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceManager;

import app.common.BarStyleFactory;

import androidx.core.app.NotificationManagerCompat;

import kotlin.text.StringsKt;

import feedback.settings.ReminderTimeClickListener;
import feedback.settings.SettingsDefaults;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlinx.datetime.ConvertersKt;

public final class ReminderTimePreference extends VanniktechPreference {
  public ReminderTimePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must equal the key that loadTime reads, so a persisted value is what the next load sees.
    setKey("preferenceReminderTime");
    setPersistent(true);
    setTitle(context.getString(com.vanniktech.meditationtimer.R.string.preferences_reminder_time));
    final kotlinx.datetime.LocalTime localTime = ReminderTimeLoader.loadTime(context);
    updateSummary(localTime);
    setOnPreferenceClickListener(new ReminderTimeClickListener(context, this));
  }

  /** Public, so the reminder time picker's result handler can store the picked time. */
  @Override
  public boolean persistString(final String value) {
    return super.persistString(value);
  }

  public final void updateSummary(kotlinx.datetime.LocalTime localTime) {
    final String format;
    // Shows the time only while notifications are enabled.
    if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
      DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
      // Uses the locale's short time style, for example 7:30 PM or 19:30 depending on the locale.
      format = ConvertersKt.toJavaLocalTime(localTime).format(formatter);
    } else {
      // The summary shows "/" whenever notifications are disabled for the app.
      format = "/";
    }
    setSummary(format);
  }

  public static final class ReminderTimeLoader {
    /**
     * Missing text, or blank text (StringsKt.isBlank), gives ReminderTimeDefaults.time.
     */
    public static kotlinx.datetime.LocalTime loadTime(Context context) {
      // Reads the default shared preferences directly, so a time can be loaded without a
      // preference instance.
      String string = PreferenceManager.getDefaultSharedPreferences(context).getString("preferenceReminderTime", null);
      if (string != null && !StringsKt.isBlank(string)) {
        kotlinx.datetime.LocalTime localTime;
        try {
          // Expects ISO text such as "07:30"; other text throws, and the error is logged before
          // the default is returned.
          LocalTime time = LocalTime.parse(string);
          localTime = new kotlinx.datetime.LocalTime(time);
        } catch (Throwable error) {
          BarStyleFactory.get(context).getErrorLogger().error("preferenceReminderTime", "Failed to parse render time", error);
          localTime = SettingsDefaults.DEFAULT_TIME;
        }
        return localTime;
      }
      return SettingsDefaults.DEFAULT_TIME;
    }
  }
}
