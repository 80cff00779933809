package com.vanniktech.feature.notifications;

/**
 * Implemented by the Application: (re)schedules the app's local notifications, e.g. after the
 * reminder time changed.
 */
public interface LocalNotificationsScheduler {
    void schedule();
}
