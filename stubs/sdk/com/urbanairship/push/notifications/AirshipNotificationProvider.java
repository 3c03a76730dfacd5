// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the default
// notification provider the app's provider extends. It builds a push's notification as the SDK's
// defaults do (the push's title or the app's label, the alert text, the small icon and accent colour
// the app sets, cancelled on tap), then hands the builder to extendBuilder.
package com.urbanairship.push.notifications;

import android.app.Notification;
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

    @Override
    public NotificationArguments onCreateNotificationArguments(Context context, PushMessage message) {
        return new NotificationArguments(message, getNextId(context, message));
    }

    @Override
    public Notification onCreateNotification(Context context, NotificationArguments arguments) {
        PushMessage message = arguments.getMessage();
        String title = message.getTitle() != null ? message.getTitle()
                : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL)
                .setContentTitle(title)
                .setContentText(message.IPackageStatsObserver())
                .setAutoCancel(true)
                .setSmallIcon(iconResId)
                .setColor(accentColor);
        return extendBuilder(context, builder, arguments).build();
    }

    protected NotificationCompat.Builder extendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
        return builder;
    }

    protected int getNextId(Context context, PushMessage message) {
        return NotificationIdGenerator.nextId();
    }
}
