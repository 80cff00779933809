package app.reminders

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.settings.SharedPreferencesSettings
import com.vanniktech.feature.notifications.LocalNotification
import com.vanniktech.feature.notifications.LocalNotificationChannel
import com.vanniktech.feature.notifications.LocalNotificationsJson
import com.vanniktech.feature.notifications.LocalNotificationsSummary
import com.vanniktech.feature.notifications.LocalNotificationsWorker
import com.vanniktech.meditationtimer.R
import feedback.settings.SettingsDefaults
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import java.util.concurrent.TimeUnit

/**
 * The daily meditation reminder: a local notification shown every day at the time stored under
 * [KEY_REMINDER_TIME] (ISO text such as "19:30"; [SettingsDefaults.DEFAULT_TIME] while none is
 * stored), posted by the notifications worker.
 */
class ReminderScheduler(
  private val settings: SharedPreferencesSettings,
  private val clock: Clock,
) {
  /** The stored reminder time, or the default when none (or an unreadable one) is stored. */
  fun reminderTime(): LocalTime = settings.getStringOrNull(KEY_REMINDER_TIME)
    ?.takeIf { it.isNotBlank() }
    ?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
    ?: SettingsDefaults.DEFAULT_TIME

  /** The next moment the reminder time is reached in [timeZone]: later today, else tomorrow. */
  fun nextReminder(timeZone: TimeZone = TimeZone.currentSystemDefault()): Instant {
    val now = clock.now()
    val time = reminderTime()
    val today = now.toLocalDateTime(timeZone).date
    val todayAt = today.atTime(time).toInstant(timeZone)
    return if (todayAt > now) todayAt else today.plus(DatePeriod(days = 1)).atTime(time).toInstant(timeZone)
  }

  /**
   * (Re)schedules the reminder: first at [nextReminder], then every 24 hours. A schedule made
   * before is replaced, so a changed time takes effect at once.
   */
  fun schedule(context: Context) {
    val at = nextReminder()
    val channel = LocalNotificationChannel(
      7,
      CHANNEL_ID,
      context.getString(R.string.meditation_timer_reminder_channel),
      false,
    )
    val notification = LocalNotification(
      127,
      channel,
      NOTIFICATION_ID,
      context.getString(R.string.meditation_timer_reminder_title),
      context.getString(R.string.meditation_timer_reminder_text),
      true,
      DEEP_LINK,
      at,
      null,
      null,
      null,
      null,
      0,
      false,
    )
    val summary = LocalNotificationsSummary(7, listOf(notification), at, null)
    val data = Data.Builder()
      .putString(
        "local_notifications_summary",
        LocalNotificationsJson.json.encodeToString(LocalNotificationsSummary.Companion.serializer(), summary),
      )
      .build()
    val delayMillis = (at - clock.now()).inWholeMilliseconds.coerceAtLeast(0L)
    val request = PeriodicWorkRequest.Builder(LocalNotificationsWorker::class.java, 1, TimeUnit.DAYS)
      .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
      .setInputData(data)
      .build()
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
  }

  companion object {
    const val KEY_REMINDER_TIME = "preferenceReminderTime"
    const val WORK_NAME = "meditation-reminder"
    const val CHANNEL_ID = "meditation-reminder"
    const val NOTIFICATION_ID = 1_000
    /** Opens the app's main screen (its manifest entry answers this link). */
    const val DEEP_LINK = "meditationtimer://main"
  }
}
