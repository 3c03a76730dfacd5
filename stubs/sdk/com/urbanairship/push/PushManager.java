// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the push
// manager keeps the notification listener and provider it is given. A push delivered to it while
// push is on is posted as the provider builds it, and the listener is told; tapping the
// notification (its content intent, a broadcast this manager receives) tells the listener it was
// opened.
package com.urbanairship.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;

public class PushManager {
    private static final int FEATURE_PUSH = 4;
    private static final String ACTION_OPENED = "com.urbanairship.push.OPENED";
    private static final String EXTRA_PUSH = "com.urbanairship.push_bundle";
    private static final String EXTRA_ID = "com.urbanairship.notification_id";

    private final Context context;
    private final UAirship.PrivacyManager privacyManager;
    private NotificationListener listener;
    private NotificationProvider provider;
    private boolean enabled;

    public PushManager(Context context, UAirship.PrivacyManager privacyManager) {
        this.context = context;
        this.privacyManager = privacyManager;
        IntentFilter filter = new IntentFilter(ACTION_OPENED);
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NotificationManagerCompat.from(context).cancel(intent.getIntExtra(EXTRA_ID, -1));
                open(new NotificationInfo(new PushMessage(intent.getBundleExtra(EXTRA_PUSH))));
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void setNotificationListener(NotificationListener listener) {
        this.listener = listener;
    }

    public void setProvider(NotificationProvider provider) {
        this.provider = provider;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Posts a received push and tells the listener; null when push is off. */
    public NotificationInfo deliver(PushMessage message) {
        if (!enabled || !privacyManager.isEnabled(FEATURE_PUSH)) {
            return null;
        }
        NotificationInfo info = new NotificationInfo(message);
        // A push that announces an inbox message puts that message in the message center's inbox.
        if (message.messageId() != null) {
            com.urbanairship.messagecenter.MessageCenter.shared().inbox()
                    .add(new com.urbanairship.messagecenter.MessageCenter.Message(
                            message.messageId(), message.IPackageStatsObserver(), message.IPackageStatsObserver(), System.currentTimeMillis()));
        }
        if (provider != null) {
            post(message);
        }
        if (listener != null) {
            listener.onNotificationPosted(info);
        }
        return info;
    }

    private void post(PushMessage message) {
        NotificationArguments arguments = provider.onCreateNotificationArguments(context, message);
        Notification notification = provider.onCreateNotification(context, arguments);
        Intent opened = new Intent(ACTION_OPENED).setPackage(context.getPackageName())
                .putExtra(EXTRA_PUSH, message.getPushBundle())
                .putExtra(EXTRA_ID, arguments.getNotificationId());
        notification.contentIntent = PendingIntent.getBroadcast(context, arguments.getNotificationId(), opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(
                NotificationProvider.DEFAULT_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Notifications").build());
        manager.notify(arguments.getNotificationId(), notification);
    }

    /** The user opened a posted notification; true when the listener handled it. */
    public boolean open(NotificationInfo info) {
        return listener != null && listener.onNotificationOpened(info);
    }
}
