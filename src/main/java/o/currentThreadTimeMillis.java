/*
 * Clock implementation whose timer comes from a graph of providers, all built from one
 * FirebasePerformanceModule. Callers use builder(), then setModule(), then build(); build() hands
 * the module to NullChecks with the module class before constructing. The constructor wires every
 * provider once in initialize, and getTimer() then asks the combined timer provider for its value.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class currentThreadTimeMillis implements Clock {
    /**
     * Assigned last in initialize and read by getTimer; the other provider fields exist only to
     * feed it.
     */
    private getCrashlyticsInstallId<toWrapperArray> timer;
    private getCrashlyticsInstallId<onInstallStatusUpdated<onDelegateCreated>> clockProvider;
    private getCrashlyticsInstallId<HttpUtils> utilsProvider;
    private getCrashlyticsInstallId<onInstallStatusUpdated<setResult>> statusProvider;
    private getCrashlyticsInstallId<com.google.firebase.FirebaseApp> appProvider;
    private getCrashlyticsInstallId<decodeUrlSafeNoPadding> sessionProvider;
    private getCrashlyticsInstallId<BiConsumer> callbackProvider;
    private getCrashlyticsInstallId<releaseModules> timeProvider;

    public static final class Builder {
        private FirebasePerformanceModule module;

        private Builder() {
        }

        public Builder setModule(FirebasePerformanceModule firebasePerformanceModule) {
            this.module = NullChecks.requireNonNull(firebasePerformanceModule);
            return this;
        }

        public Clock build() {
            // Runs before construction, so an unset module is checked at this point rather than
            // deep inside initialize.
            NullChecks.onGetStatsCompleted(this.module, FirebasePerformanceModule.class);
            return new currentThreadTimeMillis(this.module);
        }
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private currentThreadTimeMillis(FirebasePerformanceModule firebasePerformanceModule) {
        initialize(firebasePerformanceModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The seven source providers are created first because the timer provider is built from all of
     * them; creating timer earlier would pass null fields into toPrimitiveArray.create.
     */
    private void initialize(FirebasePerformanceModule firebasePerformanceModule) {
        this.appProvider = FirebaseAppProviderFactory.create(firebasePerformanceModule);
        this.clockProvider = ClockProviderFactory.asInterface(firebasePerformanceModule);
        this.timeProvider = nanoTime.onGetStatsCompleted(firebasePerformanceModule);
        this.statusProvider = StatusProviderFactory.create(firebasePerformanceModule);
        this.callbackProvider = elapsedRealtime.IPackageStatsObserver(firebasePerformanceModule);
        this.sessionProvider = isPackageSide.asInterface(firebasePerformanceModule);
        this.utilsProvider = CollectionUtils.asInterface(firebasePerformanceModule);
        // The combined provider is wrapped by writeNonFatalException.asInterface before storing,
        // and utilsProvider is cast to CollectionUtils to match the parameter type of create.
        this.timer = writeNonFatalException.asInterface(toPrimitiveArray.create(this.appProvider, this.clockProvider, this.timeProvider, this.statusProvider, this.callbackProvider, this.sessionProvider, (CollectionUtils) this.utilsProvider));
    }

    @Override
    public toWrapperArray getTimer() {
        return this.timer.asInterface();
    }
}
