/*
 * Wraps a FirebaseAnalytics instance in a Callable whose call() returns what zzl() yields on the
 * object that FirebaseAnalytics.zza returns for that instance.
 */
package app;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    final FirebaseAnalytics analytics;

    public AnalyticsCallable(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return FirebaseAnalytics.zza(this.analytics).zzl();
    }
}
