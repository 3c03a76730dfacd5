// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the type of
// the notification provider the app hands to PushManager.
package com.urbanairship.push.notifications;

public interface NotificationProvider {
}
