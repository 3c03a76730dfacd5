/*
 * Supplies the PerformanceDependency from a FirebasePerformanceModule as a Lazy2. get and the
 * instance provide both delegate to the static provide, which calls the module's
 * IPackageStatsObserver and fails through NullChecks if it returns null.
 */
package internal;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class PerformanceModuleProvider implements Lazy2 {
    private final FirebasePerformanceModule module;

    @Override
    public Object get() {
        return provide();
    }

    public PerformanceModuleProvider(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    public PerformanceDependency provide() {
        return provide(this.module);
    }

    public static PerformanceModuleProvider create(FirebasePerformanceModule firebasePerformanceModule) {
        return new PerformanceModuleProvider(firebasePerformanceModule);
    }

    public static PerformanceDependency provide(FirebasePerformanceModule firebasePerformanceModule) {
        return NullChecks.checkNotNull(firebasePerformanceModule.IPackageStatsObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
