/*
 * Factory that holds seven providers and builds a toWrapperArray. Each get call resolves all seven
 * providers afresh and passes the values to newWrapperArray, so no instance is cached here. The
 * constructor, create and newWrapperArray all take their arguments in one order, which differs
 * from the order the fields are declared in. asInterface hands the result of get to writeToLog as
 * an Object.
 */
package o;

public final class toPrimitiveArray implements writeToLog<toWrapperArray> {
    private final getCrashlyticsInstallId<com.google.firebase.FirebaseApp> appProvider;
    private final getCrashlyticsInstallId<decodeUrlSafeNoPadding> paddingProvider;
    private final getCrashlyticsInstallId<releaseModules> modulesProvider;
    private final getCrashlyticsInstallId<BiConsumer> consumerProvider;
    private final getCrashlyticsInstallId<onInstallStatusUpdated<onDelegateCreated>> updatedProvider;
    private final getCrashlyticsInstallId<onInstallStatusUpdated<setResult>> updaterProvider;
    private final getCrashlyticsInstallId<HttpUtils> utilsProvider;

    /**
     * Arguments are stored by name, so the field declaration order above has no effect; callers
     * must follow this parameter order.
     */
    public toPrimitiveArray(getCrashlyticsInstallId<com.google.firebase.FirebaseApp> appProvider, getCrashlyticsInstallId<onInstallStatusUpdated<onDelegateCreated>> updatedProvider, getCrashlyticsInstallId<releaseModules> modulesProvider, getCrashlyticsInstallId<onInstallStatusUpdated<setResult>> updaterProvider, getCrashlyticsInstallId<BiConsumer> consumerProvider, getCrashlyticsInstallId<decodeUrlSafeNoPadding> paddingProvider, getCrashlyticsInstallId<HttpUtils> utilsProvider) {
        this.appProvider = appProvider;
        this.updatedProvider = updatedProvider;
        this.modulesProvider = modulesProvider;
        this.updaterProvider = updaterProvider;
        this.consumerProvider = consumerProvider;
        this.paddingProvider = paddingProvider;
        this.utilsProvider = utilsProvider;
    }

    public toWrapperArray get() {
        // Java evaluates the arguments left to right, so the providers are resolved in
        // constructor-parameter order on every call.
        return newWrapperArray(this.appProvider.asInterface(), this.updatedProvider.asInterface(), this.modulesProvider.asInterface(), this.updaterProvider.asInterface(), this.consumerProvider.asInterface(), this.paddingProvider.asInterface(), this.utilsProvider.asInterface());
    }

    public static toPrimitiveArray create(getCrashlyticsInstallId<com.google.firebase.FirebaseApp> appProvider, getCrashlyticsInstallId<onInstallStatusUpdated<onDelegateCreated>> updatedProvider, getCrashlyticsInstallId<releaseModules> modulesProvider, getCrashlyticsInstallId<onInstallStatusUpdated<setResult>> updaterProvider, getCrashlyticsInstallId<BiConsumer> consumerProvider, getCrashlyticsInstallId<decodeUrlSafeNoPadding> paddingProvider, getCrashlyticsInstallId<HttpUtils> utilsProvider) {
        // Same as calling the constructor; the argument order is unchanged.
        return new toPrimitiveArray(appProvider, updatedProvider, modulesProvider, updaterProvider, consumerProvider, paddingProvider, utilsProvider);
    }

    /**
     * Can be used directly with values that are already resolved, without going through any
     * provider.
     */
    public static toWrapperArray newWrapperArray(com.google.firebase.FirebaseApp firebaseApp, onInstallStatusUpdated<onDelegateCreated> delegateUpdates, releaseModules modules, onInstallStatusUpdated<setResult> resultUpdates, BiConsumer consumer, decodeUrlSafeNoPadding padding, HttpUtils httpUtils) {
        return new toWrapperArray(firebaseApp, delegateUpdates, modules, resultUpdates, consumer, padding, httpUtils);
    }

    @Override // o.writeToLog
    public Object asInterface() {
        return get();
    }
}
