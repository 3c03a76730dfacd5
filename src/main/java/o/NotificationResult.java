package o;

import android.app.Notification;

/**
 * Helper class to pass in an optional notification object to send
 * with the result of the created notification.
 */
public class NotificationResult {

    /**
     * The notification was created.
     */
    private static final int OK = 0;

    /**
     * The notification was cancelled.
     */
    private static final int CANCEL = 2;

    /**
     * The native Android notification.
     */
    private final Notification notification;

    /**
     * Holds OK or CANCEL. OK is only kept when a notification is present.
     */
    private final int type;

    /**
     * Default constructor.
     *
     * @param notification A notification.
     * @param type The result type.
     */
    private NotificationResult(Notification notification, int type) {
        this.notification = notification;
        // An OK result without a notification is stored as CANCEL, so of(null) ends up the same as
        // suppressed().
        if (notification == null && type == OK) {
            this.type = CANCEL;
        } else {
            this.type = type;
        }
    }

    /**
     * Creates a new notification based on a Notification object.
     *
     * @param notification A notification.
     * @return A notification result.
     */
    public static NotificationResult of(Notification notification) {
        return new NotificationResult(notification, OK);
    }

    /**
     * Generates a suppressed notification result.
     *
     * @return A notification result.
     */
    public static NotificationResult suppressed() {
        return new NotificationResult(null, CANCEL);
    }

    /**
     * Returns the native notification, if any.
     *
     * @return The native notification.
     */
    public Notification getNotification() {
        // Null for a suppressed result or for one created from a null notification.
        return notification;
    }

    /**
     * Gets the result type.
     *
     * @return The result type.
     */
    public int getType() {
        return type;
    }

}
