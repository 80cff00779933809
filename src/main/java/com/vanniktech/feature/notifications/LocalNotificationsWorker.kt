/*
 * Posts a batch of local notifications described by a serialized LocalNotificationsSummary. doWork
 * decodes the summary from a file named in the input data, or else from an inline string, and does
 * nothing when neither decodes. It then makes sure a channel exists for each distinct channel id.
 * It posts each notification under its own id and posts the optional group summary last.
 */
package com.vanniktech.feature.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import components.baseComponent
import localnotifications.LocalNotificationBuilder
import localnotifications.LocalNotificationIconProvider

internal class LocalNotificationsWorker(
  context: Context,
  workerParams: WorkerParameters,
) : Worker(context, workerParams) {
  override fun doWork(): Result {
    // A summary stored in a file takes precedence over the one passed inline as worker data.
    val localNotificationsSummary = LocalNotificationsJson.json.let { json ->
      val filePathKey = inputData.getString("local_notification_file_name")
      // The file under filesDir/local-notifications is deleted after the read whether or not
      // decoding succeeded, so it is consumed once; any read or parse failure gives null.
      val fromFile =
        filePathKey
          ?.let { applicationContext.filesDir.resolve("local-notifications").resolve(it) }
          ?.let {
            val summary = runCatching { json.decodeFromString(LocalNotificationsSummary.Companion.serializer(), it.readText()) }.getOrNull()
            it.delete()
            summary
          }

      // A file that fails to decode also leaves fromFile null, so the inline string is tried then
      // too.
      if (fromFile == null) {
        val fromWorkerData = inputData.getString("local_notifications_summary")
        fromWorkerData
          ?.let { runCatching { json.decodeFromString(LocalNotificationsSummary.Companion.serializer(), it) }.getOrNull() }
      } else {
        fromFile
      }
    }

    if (localNotificationsSummary != null) {
      val firebaseAnalyticsLogger = applicationContext.baseComponent.errorLogger
      val logKey = "LocalNotification"
      firebaseAnalyticsLogger.info(logKey, "Showing $localNotificationsSummary")

      // If the application object does not implement LocalNotificationIconProvider, error throws
      // IllegalStateException and it escapes doWork.
      val localNotificationIconProvider = applicationContext.applicationContext as? LocalNotificationIconProvider
        ?: error("Your ${applicationContext.applicationContext::class.java.simpleName} needs to implement LocalNotificationIconProvider")

      val iconRes = localNotificationIconProvider.iconResource()
      val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      localNotificationsSummary.notifications
        .map { it.channel }
        .let { notificationChannels ->
          val summaryNotificationChannelList = listOfNotNull(localNotificationsSummary.summary?.channel)

          // The summary's channel comes first, then each notification's channel, and seen.add
          // keeps only the first channel per id; for example, summary channel a and notifications
          // on a, b, a give [a, b].
          val merged = summaryNotificationChannelList + notificationChannels

          val seen = hashSetOf<String>()
          merged.filter { seen.add(it.id) }
        }
        .forEach { channel ->
          val sdk = Build.VERSION.SDK_INT
          // Channels exist only from API 26, so below that this loop does nothing.
          if (sdk >= Build.VERSION_CODES.O) {
            applicationContext
              .getSystemService(Context.NOTIFICATION_SERVICE)
              .let { it as NotificationManager }
              .getNotificationChannel(channel.id)
              .let { notificationChannel ->
                val channelName = channel.name
                // A missing channel is created with default importance and the given vibration
                // setting; an existing one only gets its name updated.
                if (notificationChannel == null) {
                  NotificationChannel(channel.id, channelName, NotificationManager.IMPORTANCE_DEFAULT).also { nc ->
                    nc.enableVibration(channel.enableVibration)
                    applicationContext
                      .getSystemService(Context.NOTIFICATION_SERVICE)
                      .let { it as NotificationManager }
                      .createNotificationChannel(nc)
                  }
                } else {
                  notificationChannel.name = channelName
                  // The new name only takes effect once the channel is registered again.
                  notificationManager.createNotificationChannel(notificationChannel)
                }
              }
          }
        }

      val notifications = localNotificationsSummary.notifications

      // Posting under an id that is already showing replaces that notification.
      notifications.forEach { localNotification ->
        val notification = LocalNotificationBuilder.build(
          notification = localNotification,
          context = applicationContext,
          iconRes = iconRes,
          isGroupSummary = false,
        )

        notificationManager.notify(
          localNotification.id,
          notification,
        )
      }

      // The group summary is posted after its children, with isGroupSummary set.
      localNotificationsSummary.summary?.let { summary ->
        LocalNotificationBuilder.build(
          notification = summary,
          context = applicationContext,
          iconRes = iconRes,
          isGroupSummary = true,
        ).let { summaryNotification ->
          notificationManager.notify(
            summary.id,
            summaryNotification,
          )
        }
      }
    }

    // Success is returned even when no summary was decoded.
    return Result.success()
  }
}
