package alerts;

import androidx.core.app.NotificationCompat;

/**
 * Priority of a local notification. The constant names are what the stored JSON holds (serial name
 * com.vanniktech.feature.notifications.LocalNotificationPriority); compatPriority is the
 * NotificationCompat priority the notification is built with.
 */
public enum LocalNotificationPriority {
    MIN(NotificationCompat.PRIORITY_MIN),
    LOW(NotificationCompat.PRIORITY_LOW),
    DEFAULT(NotificationCompat.PRIORITY_DEFAULT),
    HIGH(NotificationCompat.PRIORITY_HIGH),
    MAX(NotificationCompat.PRIORITY_MAX);

    public final int compatPriority;

    LocalNotificationPriority(int compatPriority) {
        this.compatPriority = compatPriority;
    }
}
