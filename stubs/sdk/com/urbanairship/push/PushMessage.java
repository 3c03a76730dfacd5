// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a push's
// data, read under the SDK's own keys.
package com.urbanairship.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    /** The push as a notification's intent carries it (getPushBundle). */
    public PushMessage(Bundle bundle) {
        this.data = new HashMap<>();
        for (String key : bundle.keySet()) {
            data.put(key, bundle.getString(key));
        }
    }

    public Bundle getPushBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /** The alert text. */
    public String IPackageStatsObserver() {
        return data.get("com.urbanairship.push.ALERT");
    }

    /** The notification title, if the push has one. */
    public String getTitle() {
        return data.get("com.urbanairship.title");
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
