// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a posted
// notification and the push it came from.
package com.urbanairship.push;

public class NotificationInfo {
    private final PushMessage message;

    public NotificationInfo(PushMessage message) {
        this.message = message;
    }

    public PushMessage message() {
        return message;
    }
}
