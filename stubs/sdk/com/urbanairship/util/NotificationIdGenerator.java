// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): hands out
// notification ids, counting up from 1000.
package com.urbanairship.util;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationIdGenerator {
    private static final AtomicInteger next = new AtomicInteger(1000);

    private NotificationIdGenerator() {
    }

    public static int nextId() {
        return next.getAndIncrement();
    }
}
