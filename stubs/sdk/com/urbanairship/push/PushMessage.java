// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a push's
// data, read under the SDK's own keys.
package com.urbanairship.push;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    /** The alert text. */
    public String IPackageStatsObserver() {
        return data.get("com.urbanairship.push.ALERT");
    }

    /** The id of the inbox message the push announces, if any. */
    public String messageId() {
        return data.get("_uamid");
    }

    /** The same id, under the name the notification provider reads it by. */
    public String PackageStats() {
        return messageId();
    }
}
