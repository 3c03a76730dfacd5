// Stand-in for Firebase Analytics (firebase-analytics; not served by any registry): one instance per
// process with its own app instance id; while collection is on, logged events go to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final String appInstanceId = UUID.randomUUID().toString();
    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.i("FirebaseAnalytics", name + " " + params);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** The measurement side of the given instance. */
    public static FirebaseAnalytics zza(FirebaseAnalytics analytics) {
        return analytics;
    }

    /** The app instance id. */
    public String zzl() {
        return appInstanceId;
    }
}
