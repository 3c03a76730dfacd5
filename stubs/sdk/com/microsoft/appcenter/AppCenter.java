// Stand-in for Microsoft App Center (appcenter, appcenter-analytics, appcenter-crashes; not served by
// any registry): start() records which services were started with an app secret; the services then
// write their events and errors to the log, as there is no App Center backend to send them to.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AppCenter {
    private static final Set<Class<?>> started = Collections.synchronizedSet(new HashSet<>());

    private AppCenter() {
    }

    /** Without an app secret nothing is started, as in the SDK. */
    public static void start(Application application, String appSecret, Class<?>... services) {
        if (appSecret == null || appSecret.isEmpty()) {
            android.util.Log.e("AppCenter", "appSecret may not be null or empty");
            return;
        }
        Collections.addAll(started, services);
    }

    /** Whether start() started the given service. */
    public static boolean isStarted(Class<?> service) {
        return started.contains(service);
    }
}
