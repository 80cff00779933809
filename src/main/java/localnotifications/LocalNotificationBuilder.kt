package localnotifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.vanniktech.feature.notifications.LocalNotification

/**
 * Turns a stored LocalNotification into a platform Notification on its channel.
 */
object LocalNotificationBuilder {
  fun build(
    notification: LocalNotification,
    context: Context,
    iconRes: Int,
    isGroupSummary: Boolean,
  ): Notification {
    val builder = NotificationCompat.Builder(context, notification.channel.id)
      .setSmallIcon(iconRes)
      .setContentTitle(notification.title)
      .setContentText(notification.text)
      .setAutoCancel(notification.autoCancel)
      .setPriority(notification.priority.compatPriority)
      .setWhen(notification.scheduledAt.toEpochMilliseconds())
      .setShowWhen(true)
      .setNumber(notification.notificationCount)
      .setSilent(notification.silent)

    notification.deepLink?.let { deepLink ->
      builder.setContentIntent(deepLinkIntent(context, notification.id, deepLink))
    }

    // An image that cannot be decoded (missing or unreadable file) leaves the text style in place.
    val image = notification.imageFilePath?.let { BitmapFactory.decodeFile(it) }
    if (image != null) {
      builder.setLargeIcon(image)
      builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(notification.text))
    } else if (notification.text != null) {
      builder.setStyle(NotificationCompat.BigTextStyle().bigText(notification.text))
    }

    // Each action gets its own request code, so the system keeps their intents apart from the
    // content intent and from each other.
    notification.actions.forEachIndexed { index, action ->
      builder.addAction(0, action.title, deepLinkIntent(context, notification.id * 31 + index + 1, action.deepLink))
    }

    notification.group?.let { group ->
      builder.setGroup(group)
      builder.setGroupSummary(isGroupSummary)
    }

    return builder.build()
  }

  /** Opens [deepLink] inside this app. */
  private fun deepLinkIntent(context: Context, requestCode: Int, deepLink: String): PendingIntent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
      .setPackage(context.packageName)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return PendingIntent.getActivity(
      context,
      requestCode,
      intent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
  }
}
