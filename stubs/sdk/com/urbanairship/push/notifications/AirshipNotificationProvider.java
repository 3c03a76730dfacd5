// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the default
// notification provider the app's provider extends. It keeps the small icon and accent colour the app
// sets, and its builder step leaves the builder as the SDK's defaults made it.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;
import com.urbanairship.util.NotificationIdGenerator;

public class AirshipNotificationProvider implements NotificationProvider {
    protected int iconResId;
    protected int accentColor;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions options) {
    }

    protected NotificationCompat.Builder extendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
        return builder;
    }

    protected int getNextId(Context context, PushMessage message) {
        return NotificationIdGenerator.nextId();
    }
}
