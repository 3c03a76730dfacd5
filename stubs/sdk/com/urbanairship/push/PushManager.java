// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): the push
// manager keeps the notification listener and provider it is given, and calls the listener for each
// push delivered to it while push is on.
package com.urbanairship.push;

import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.NotificationProvider;

public class PushManager {
    private static final int FEATURE_PUSH = 4;

    private final UAirship.PrivacyManager privacyManager;
    private NotificationListener listener;
    private NotificationProvider provider;
    private boolean enabled;

    public PushManager(UAirship.PrivacyManager privacyManager) {
        this.privacyManager = privacyManager;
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
        if (listener != null) {
            listener.onNotificationPosted(info);
        }
        return info;
    }

    /** The user opened a posted notification; true when the listener handled it. */
    public boolean open(NotificationInfo info) {
        return listener != null && listener.onNotificationOpened(info);
    }
}
