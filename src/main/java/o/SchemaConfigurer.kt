/*
 * Declares the rewards entries on the module it is given: a Realm, the remote and local data
 * sources, a TypeFilter, a request builder, a gateway and two qualified providers. keysDataToJson
 * describes each entry with the root scope, a type, an optional qualifier, its factory object and
 * a kind. Singleton entries are wrapped by `MetaDataStore$1` and per-request entries by
 * writeKeyData. Each wrapped entry is added to the module and then passed to
 * safeDeleteCorruptFile. The suppressions let the file compile against members that Kotlin
 * visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.dsl.bind
import org.koin.core.registry.ScopeRegistry
import io.realm.kotlin.Realm

internal object SchemaConfigurer : (ringWrite) -> Unit {
    override fun invoke(module: ringWrite) {
        // Realm, single instance under the realm qualifier
        val realmQualifier = Qualifiers.realmQualifier
        // The Realm is registered under Qualifiers.realmQualifier, the same qualifier TimeFactory
        // uses to fetch it. If the two differ, the local data source cannot get its Realm.
        val realmBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            Realm::class, realmQualifier, RealmFactory, valueOrNull.Singleton, emptyList()
        )
        val realmFactory = `MetaDataStore$1`(realmBean)
        val realmInstance: readKeyData<Realm> = realmFactory
        module.`IPackageStatsObserver$Stub`(realmInstance)
        // Only the three singleton entries get this second call when onGetStatsCompleted is true.
        // Per-request entries are added once.
        if (module.onGetStatsCompleted()) {
            module.`IPackageStatsObserver$Stub`(realmFactory)
        }
        safeDeleteCorruptFile(module, realmInstance)

        // FetchPhotoRequest.Builder, new instance per request, bound to LocationProvider
        val builderDefinition = FetchRequestBuilderFactory()
        val builderBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            FetchPhotoRequest.Builder::class, null, builderDefinition, valueOrNull.Factory, emptyList()
        )
        // FetchRequestBuilderFactory returns Any, so the declared type here and the
        // LocationProvider binding decide which lookups this entry answers.
        val builderInstance = writeKeyData(builderBean)
        module.`IPackageStatsObserver$Stub`(builderInstance)
        applyOptions(safeDeleteCorruptFile(module, builderInstance), null).bind(LocationProvider::class)

        // RepositoryGatewayImpl, new instance per request, bound to RepositoryGateway
        val gatewayDefinition = TokenFactory()
        val gatewayBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            RepositoryGatewayImpl::class, null, gatewayDefinition, valueOrNull.Factory, emptyList()
        )
        val gatewayInstance = writeKeyData(gatewayBean)
        module.`IPackageStatsObserver$Stub`(gatewayInstance)
        // Binding RepositoryGateway lets TokenFactory's result be fetched through that interface
        // as well as through RepositoryGatewayImpl.
        applyOptions(safeDeleteCorruptFile(module, gatewayInstance), null).bind(RepositoryGateway::class)

        // remote data source, new instance per request
        val remoteBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            RewardsRemoteDataSource::class, null, ExceptionalFactory, valueOrNull.Factory, emptyList()
        )
        // TypeFilter is a singleton, so the remote source it receives is built once for it, even
        // though this entry is per request.
        val remoteInstance = writeKeyData(remoteBean)
        module.`IPackageStatsObserver$Stub`(remoteInstance)
        safeDeleteCorruptFile(module, remoteInstance)

        // local data source, single instance
        val localBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            RewardsLocalDataSource::class, null, TimeFactory, valueOrNull.Singleton, emptyList()
        )
        // The local data source depends on the Realm entry above, through TimeFactory.
        val localFactory = `MetaDataStore$1`(localBean)
        val localInstance: readKeyData<RewardsLocalDataSource> = localFactory
        module.`IPackageStatsObserver$Stub`(localInstance)
        if (module.onGetStatsCompleted()) {
            module.`IPackageStatsObserver$Stub`(localFactory)
        }
        safeDeleteCorruptFile(module, localInstance)

        // TypeFilter, single instance, bound to RewardsRepository
        val typeFilterDefinition = TypeFilterFactory()
        val typeFilterBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            TypeFilter::class, null, typeFilterDefinition, valueOrNull.Singleton, emptyList()
        )
        val typeFilterFactory = `MetaDataStore$1`(typeFilterBean)
        val typeFilterInstance: readKeyData<Any> = typeFilterFactory
        module.`IPackageStatsObserver$Stub`(typeFilterInstance)
        if (module.onGetStatsCompleted()) {
            module.`IPackageStatsObserver$Stub`(typeFilterFactory)
        }
        // TypeFilter is also registered as RewardsRepository, the type that TokenFactory and
        // PhotoResponseProvider request.
        applyOptions(safeDeleteCorruptFile(module, typeFilterInstance), null).bind(RewardsRepository::class)

        // provider of PhotoMetadata under its own qualifier
        val photoMetadataQualifier = Qualifiers.photoMetadataQualifier
        // Both provider entries are typed Function0. Only photoMetadataQualifier and
        // photoResponseQualifier tell them apart, so a lookup must pass the right qualifier.
        val photoMetadataBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            Function0::class, photoMetadataQualifier, PhotoMetadataFactory, valueOrNull.Factory, emptyList()
        )
        val photoMetadataInstance = writeKeyData(photoMetadataBean)
        module.`IPackageStatsObserver$Stub`(photoMetadataInstance)
        safeDeleteCorruptFile(module, photoMetadataInstance)

        // provider of FetchPhotoResponse under its own qualifier
        val photoResponseQualifier = Qualifiers.photoResponseQualifier
        val photoResponseBean = keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            Function0::class, photoResponseQualifier, PhotoResponseFactory, valueOrNull.Factory, emptyList()
        )
        // The stored value is the provider itself, so FetchPhotoResponse is assembled only when
        // the provider is invoked.
        val photoResponseInstance = writeKeyData(photoResponseBean)
        module.`IPackageStatsObserver$Stub`(photoResponseInstance)
        safeDeleteCorruptFile(module, photoResponseInstance)
    }
}
