/*
 * Immutable value holding a notification id, a foreground service type and the Notification to
 * show, with equality and hashing over all three fields. Both equals and hashCode dereference the
 * notification directly, so instances need a non-null one.
 */
package o;

import android.app.Notification;

public final class ForegroundInfo {
    private final int mForegroundServiceType;
    private final int mNotificationId;
    private final Notification mNotification;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    public final int getNotificationId() {
        return this.mNotificationId;
    }

    public final int getForegroundServiceType() {
        return this.mForegroundServiceType;
    }

    public final Notification getNotification() {
        return this.mNotification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
            if (this.mNotificationId != foregroundInfo.mNotificationId) {
                return false;
            }
            if (this.mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
                return false;
            }
            // The two int fields are compared first, so Notification.equals only runs when both of
            // them match.
            return this.mNotification.equals(foregroundInfo.mNotification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; for example, id 1 with type 0 gives
        // (1*31+0)*31 = 961, plus the notification's hash.
        return (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
