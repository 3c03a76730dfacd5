// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the type of
// the notification provider the app hands to PushManager, which asks it for the notification of
// each push it posts.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

public interface NotificationProvider {
    /** The channel the SDK posts its notifications on. */
    String DEFAULT_CHANNEL = "com.urbanairship.default";

    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    Notification onCreateNotification(Context context, NotificationArguments arguments);
}
