// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): adds a push's
// action buttons to its notification. Buttons come from interactive notification types registered
// with the SDK; none is registered here, so none is added.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class ActionsNotificationExtender implements NotificationCompat.Extender {
    public ActionsNotificationExtender(Context context, NotificationArguments arguments) {
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder;
    }
}
