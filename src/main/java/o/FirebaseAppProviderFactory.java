/*
 * Supplies a FirebaseApp taken from a FirebasePerformanceModule; asInterface() and get() both
 * delegate to provideApp, which asks the module on each call and rejects a null result.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class FirebaseAppProviderFactory implements writeToLog<com.google.firebase.FirebaseApp> {
    private final FirebasePerformanceModule module;

    @Override
    public Object asInterface() {
        return get();
    }

    public FirebaseAppProviderFactory(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    public com.google.firebase.FirebaseApp get() {
        return provideApp(this.module);
    }

    public static FirebaseAppProviderFactory create(FirebasePerformanceModule firebasePerformanceModule) {
        return new FirebaseAppProviderFactory(firebasePerformanceModule);
    }

    public static com.google.firebase.FirebaseApp provideApp(FirebasePerformanceModule firebasePerformanceModule) {
        // checkNotNull throws with this message when the module yields null, so this provider
        // never hands out null.
        return androidx.core.util.Preconditions.checkNotNull(firebasePerformanceModule.IPackageStatsObserver$Stub(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
