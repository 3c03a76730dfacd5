// Stand-in for Firebase Performance Monitoring's injection module (firebase-perf; not served by any
// registry the build reaches): only the providers the app's factory copies call, under the
// obfuscated names they call them by. It hands back the values it was built with.
package com.google.firebase.perf.injection.modules;

import com.google.firebase.FirebaseApp;

public class FirebasePerformanceModule {
    private final FirebaseApp firebaseApp;
    private final o.onInstallStatusUpdated<o.setResult> resultProvider;
    private final app.BiConsumer consumer;
    private final internal.PerformanceDependency dependency;

    public FirebasePerformanceModule(FirebaseApp firebaseApp,
            o.onInstallStatusUpdated<o.setResult> resultProvider, app.BiConsumer consumer,
            internal.PerformanceDependency dependency) {
        this.firebaseApp = firebaseApp;
        this.resultProvider = resultProvider;
        this.consumer = consumer;
        this.dependency = dependency;
    }

    public FirebaseApp IPackageStatsObserver$Stub() {
        return firebaseApp;
    }

    public o.onInstallStatusUpdated<o.setResult> bccc00630063c() {
        return resultProvider;
    }

    public app.BiConsumer asInterface() {
        return consumer;
    }

    public internal.PerformanceDependency IPackageStatsObserver() {
        return dependency;
    }
}
