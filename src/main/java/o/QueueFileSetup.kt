/*
 * Builds a dependency module on Koin's root scope for four types: LocationStateHolder,
 * DeviceRegistry, RetryStep and CardActionStep. Each type gets a builder lambda that resolves its
 * constructor arguments from the input through `IPackageStatsObserver$Stub`, passing a class, an
 * optional VersionRegistry value and null. Each lambda then goes to keysDataToJson with a kind:
 * Singleton for DeviceRegistry and Factory for the other three. The result is wrapped, passed to
 * the receiver and then to safeDeleteCorruptFile, in that order. The lambdas are only stored here,
 * and none is invoked in this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.registry.ScopeRegistry
public val storeScope: ringWrite = `IPackageStatsObserver$Stub` {
    // ErrorMapper is resolved under the getVersion6_1 value rather than null, unlike the other
    // non-String lookups in this file.
    val locationStateDefinition: (ElementInputStream, readElement) -> LocationStateHolder = { input, key ->
        LocationStateHolder(
            deviceRepository = input.`IPackageStatsObserver$Stub`(
                ErrorMapper::class,
                VersionRegistry.getVersion6_1(),
                null,
            ) as ErrorMapper,
        )
    }
    // Returns a DeviceRegistrar typed as DeviceRegistry. Four arguments are all String and differ
    // only by the VersionRegistry value: 2_0 for clientId, 3_0 for fcmToken, 4_0 for blocker and
    // 5_0 for backup. Swapping two of those values would still compile but would feed the wrong
    // string to a parameter. It also depends on the LocationStateHolder defined above.
    val logBytes: (ElementInputStream, readElement) -> DeviceRegistry = { input, key ->

        DeviceRegistrar(
                locationState = input.`IPackageStatsObserver$Stub`(
                    LocationStateHolder::class,
                    null,
                    null,
                ) as LocationStateHolder,
                activityTransition = input.`IPackageStatsObserver$Stub`(
                    AppPreferenceStore::class,
                    null,
                    null,
                ) as AppPreferenceStore,
                clientId = input.`IPackageStatsObserver$Stub`(
                    String::class,
                    VersionRegistry.getVersion2_0(),
                    null,
                ) as String,
                fcmToken = input.`IPackageStatsObserver$Stub`(
                    String::class,
                    VersionRegistry.getVersion3_0(),
                    null,
                ) as String,
                appConfig = input.`IPackageStatsObserver$Stub`(
                    AppConfig2::class,
                    null,
                    null,
                ) as AppConfig2,
                blocker = input.`IPackageStatsObserver$Stub`(
                    String::class,
                    VersionRegistry.getVersion4_0(),
                    null,
                ) as String,
                backup = input.`IPackageStatsObserver$Stub`(
                    String::class,
                    VersionRegistry.getVersion5_0(),
                    null,
                ) as String,
            )
    }
    // idDestination uses the same getVersion2_0 lookup as clientId, so both receive the same
    // resolved string. The DeviceRegistry comes from the Singleton-kind definition below.
    val expiresAt: (ElementInputStream, readElement) -> RetryStep = { input, key ->
        RetryStep(
            idDestination = input.`IPackageStatsObserver$Stub`(
                String::class,
                VersionRegistry.getVersion2_0(),
                null,
            ) as String,
            intervalMinutes = input.`IPackageStatsObserver$Stub`(
                DeviceRegistry::class,
                null,
                null,
            ) as DeviceRegistry,
        )
    }
    // Needs only the DeviceRegistry, resolved the same way as in RetryStep.
    val resolvedMedia: (ElementInputStream, readElement) -> CardActionStep = { input, key ->
        CardActionStep(
            replyUill = input.`IPackageStatsObserver$Stub`(
                DeviceRegistry::class,
                null,
                null,
            ) as DeviceRegistry,
        )
    }

    // Factory definition for LocationStateHolder
    val locationStateBean = keysDataToJson(
        ScopeRegistry.rootScopeQualifier,
        LocationStateHolder::class,
        null,
        locationStateDefinition,
        valueOrNull.Factory,
        emptyList(),
    )
    // Factory-kind beans are wrapped with writeKeyData, and the same wrapper is then passed to the
    // receiver and to safeDeleteCorruptFile.
    val locationStateFactory: readKeyData<LocationStateHolder> = writeKeyData(locationStateBean)
    this.`IPackageStatsObserver$Stub`(locationStateFactory)
    safeDeleteCorruptFile(this, locationStateFactory)

    // Singleton definition for DeviceRegistry
    val deviceRegistryBean = keysDataToJson(
        ScopeRegistry.rootScopeQualifier,
        DeviceRegistry::class,
        null,
        logBytes,
        valueOrNull.Singleton,
        emptyList(),
    )
    // The Singleton kind is wrapped with `MetaDataStore$1` instead of writeKeyData. The wrapper
    // keeps that concrete type so it can be passed again below.
    val deviceRegistrySingle = `MetaDataStore$1`(deviceRegistryBean)
    val deviceRegistryFactory: readKeyData<DeviceRegistry> = deviceRegistrySingle
    this.`IPackageStatsObserver$Stub`(deviceRegistryFactory)
    // Only when onGetStatsCompleted returns true is the singleton wrapper passed to
    // `IPackageStatsObserver$Stub` a second time, typed as `MetaDataStore$1`.
    if (this.onGetStatsCompleted()) {
        this.`IPackageStatsObserver$Stub`(deviceRegistrySingle)
    }
    safeDeleteCorruptFile(this, deviceRegistryFactory)

    // Factory definition for RetryStep
    val retryStepBean = keysDataToJson(
        ScopeRegistry.rootScopeQualifier,
        RetryStep::class,
        null,
        expiresAt,
        valueOrNull.Factory,
        emptyList(),
    )
    // Same wrapping and call order as for LocationStateHolder.
    val retryStepFactory: readKeyData<RetryStep> = writeKeyData(retryStepBean)
    this.`IPackageStatsObserver$Stub`(retryStepFactory)
    safeDeleteCorruptFile(this, retryStepFactory)

    // Factory definition for CardActionStep
    val cardActionStepBean = keysDataToJson(
        ScopeRegistry.rootScopeQualifier,
        CardActionStep::class,
        null,
        resolvedMedia,
        valueOrNull.Factory,
        emptyList(),
    )
    val cardActionStepFactory: readKeyData<CardActionStep> = writeKeyData(cardActionStepBean)
    this.`IPackageStatsObserver$Stub`(cardActionStepFactory)
    // Only this last registration chains b006300630063c0063c(null) on the result of
    // safeDeleteCorruptFile.
    safeDeleteCorruptFile(this, cardActionStepFactory).b006300630063c0063c(null)
}
