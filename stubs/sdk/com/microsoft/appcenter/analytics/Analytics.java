// Stand-in for Microsoft App Center Analytics (not served by any registry): tracks an event to the
// log once App Center has started this service.
package com.microsoft.appcenter.analytics;

import android.util.Log;

import com.microsoft.appcenter.AppCenter;

import java.util.Map;

public final class Analytics {
    private Analytics() {
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        if (AppCenter.isStarted(Analytics.class)) {
            Log.i("AppCenterAnalytics", name + " " + properties);
        }
    }
}
