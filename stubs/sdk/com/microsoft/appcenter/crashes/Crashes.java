// Stand-in for Microsoft App Center Crashes (not served by any registry): tracks a handled error to
// the log once App Center has started this service.
package com.microsoft.appcenter.crashes;

import android.util.Log;

import com.microsoft.appcenter.AppCenter;

public final class Crashes {
    private Crashes() {
    }

    public static void trackError(Throwable error) {
        if (AppCenter.isStarted(Crashes.class)) {
            Log.e("AppCenterCrashes", "Handled error", error);
        }
    }
}
