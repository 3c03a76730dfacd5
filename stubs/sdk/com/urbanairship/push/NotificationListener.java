// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the listener
// PushManager calls for posted and opened notifications.
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo message);

    boolean onNotificationOpened(NotificationInfo message);

    boolean onForegroundAction(NotificationInfo message, NotificationActionButtonInfo proxy);

    void onNotificationDismissed(NotificationInfo message);

    void onBackgroundAction(NotificationInfo message, NotificationActionButtonInfo proxy);
}
