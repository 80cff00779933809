/*
 * Builds a support e-mail when the preference is clicked. The body gets battery-optimization and
 * notification state, app, device, locale and timezone details, and each non-empty log file
 * written by the FileLoggingTree is attached. The tree is looked up on the application context
 * under a custom system-service name, and sending is handed to the activity's sendEmail.
 */
package feedback.settings

import app.actions.HostActivity
import actions.getFileUri
import actions.sendEmail
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.os.PowerManager
import androidx.preference.Preference
import com.vanniktech.feature.preferences.ContactPreference
import app.common.AppConfiguration
import common.barStyleFactory
import logging.FileLoggingTree
import notifications.NotificationChecker
import java.io.File
import java.util.Locale
import java.util.TimeZone

internal class SendReportClickListener(
  private val context: Context,
  private val activity: HostActivity,
  private val appConfiguration: AppConfiguration,
  private val contactPreference: ContactPreference
) : Preference.OnPreferenceClickListener {

  override fun onPreferenceClick(preference: Preference): Boolean {
    val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)

    val systemInfo = activity.barStyleFactory().userSettings.uuid
    // joinToString puts a newline-framed dashed line before the entries and a newline between
    // them.
    val debugInfoList = (emptyList<String>() + listOf(
        "isIgnoringBatteryOptimizations=$isIgnoringBatteryOptimizations",
        "areNotificationsEnabled=${NotificationChecker(context).areEnabled()}"
    ))
        .takeIf { it.isNotEmpty() }
        ?.joinToString("\n", "\n----------------\n")

    val deviceInfo = """
Android Version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})
Device: ${Build.MODEL} (${Build.MANUFACTURER}/${Build.BRAND})
""".trimIndent()

    // LocaleList exists from API 24 (N) on; older devices report only the single default locale.
    val locales = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val localeList = LocaleList.getDefault()
      (0 until localeList.size()).map { localeList.get(it) }
    } else {
      listOf(Locale.getDefault())
    }).map { it.toString() }.joinToString()

    // trimMargin strips everything up to each '|', leaving three blank lines for the user to type
    // above the dashed separator.
    val body = """
      |
      |
      |
      |----------------
      |$systemInfo
      |${appConfiguration.appId} (${appConfiguration.appVersion})
      |$deviceInfo
      |Locale: ${Locale.getDefault()}
      |Locales: $locales
      |Timezone: ${TimeZone.getDefault().id}
""".trimMargin()

    val bodyWithDebugInfo = body
        .plus(debugInfoList ?: "")

    val fileLoggingTree = activity.applicationContext
        .getSystemService("system-service-file-logging-tree") as FileLoggingTree

    // The file index replaces %g in the pattern, or is appended when the pattern has no %g.
    val attachments: List<Uri?> = (0 until fileLoggingTree.fileCount).map { index ->
      val pattern = fileLoggingTree.filePattern
      // With pattern logs/app.log, which has no %g, index 1 gives logs/app.log.1; with
      // logs/app%g.log it gives logs/app1.log.
      File(if (!pattern.contains("%g")) "$pattern.$index" else pattern.replace("%g", index.toString()))
    }.filter {
      // Missing or zero-length log files are dropped, so no empty attachment is sent.
      it.exists() && it.length() > 0L
    }.map {
      activity.getFileUri(it)
    }

    activity.sendEmail("Contact", bodyWithDebugInfo, emptyList<Uri?>() + attachments)
    return true
  }
}
