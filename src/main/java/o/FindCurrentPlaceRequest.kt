/*
 * Builds a Koin-style module with four definitions: a rich content data source, a repository
 * singleton over it, and IsOpenRequest and FindCurrentPlaceResponse, which take the repository. It
 * then gives the repository class, which turns data source results into domain objects. Each
 * definition is made by keysDataToJson from the root scope qualifier, a class, a lambda that
 * resolves the constructor arguments from the scope, and a kind (Factory or Singleton). The
 * definition is then passed to the module and to safeDeleteCorruptFile. Resolution runs down a
 * chain: the data source needs qualified Granularity and DataSourceConfig, the repository needs
 * the data source, and the last two need the RichContentRepository binding.
 */
@file:JvmName("FindCurrentPlaceRequest")

package o

import org.koin.core.registry.ScopeRegistry
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle

/**
 * Definitions for the rich content data source, the repository built on it
 * and the two classes that take the repository.
 */
val richContentModule: ringWrite = `IPackageStatsObserver$Stub` { module: ringWrite ->
    val dataSourceFactory = writeKeyData(
        keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            RichContentDataSource::class,
            null,
            { scope: ElementInputStream, _: readElement ->
                RichContentDataSourceImpl(
                    scope.`IPackageStatsObserver$Stub`(Granularity::class, NamedQualifiers.granularityQualifier(), null) as Granularity,
                    scope.`IPackageStatsObserver$Stub`(DataSourceConfig::class, NamedQualifiers.dataSourceConfigQualifier(), null) as DataSourceConfig
                )
            },
            valueOrNull.Factory,
            emptyList()
        )
    )
    module.`IPackageStatsObserver$Stub`(dataSourceFactory)
    safeDeleteCorruptFile(module, dataSourceFactory)

    val repositoryFactory = `MetaDataStore$1`(
        keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            RichContentRepositoryImpl::class,
            null,
            { scope: ElementInputStream, _: readElement ->
                RichContentRepositoryImpl(
                    scope.`IPackageStatsObserver$Stub`(RichContentDataSource::class, null, null) as RichContentDataSource
                )
            },
            valueOrNull.Singleton,
            emptyList()
        )
    )
    // Same object as repositoryFactory, held under the readKeyData type that the calls below take.
    val repositoryInstance: readKeyData<RichContentRepositoryImpl> = repositoryFactory
    module.`IPackageStatsObserver$Stub`(repositoryInstance)
    // The module's flag decides whether the singleton factory is registered a second time.
    if (module.onGetStatsCompleted()) {
        module.`IPackageStatsObserver$Stub`(repositoryFactory)
    }
    // The RichContentRepository binding is attached here. The two factories below ask for
    // RichContentRepository with no qualifier, not for RichContentRepositoryImpl, so they rely on
    // this line.
    safeDeleteCorruptFile(module, repositoryInstance).b006300630063c0063c(null).asInterface(RichContentRepository::class)

    val isOpenRequestFactory = writeKeyData(
        keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            IsOpenRequest::class,
            null,
            { scope: ElementInputStream, _: readElement ->
                IsOpenRequest(
                    scope.`IPackageStatsObserver$Stub`(RichContentRepository::class, null, null) as RichContentRepository
                )
            },
            valueOrNull.Factory,
            emptyList()
        )
    )
    module.`IPackageStatsObserver$Stub`(isOpenRequestFactory)
    safeDeleteCorruptFile(module, isOpenRequestFactory).b006300630063c0063c(null)

    val responseFactory = writeKeyData(
        keysDataToJson(
            ScopeRegistry.rootScopeQualifier,
            FindCurrentPlaceResponse::class,
            null,
            { scope: ElementInputStream, _: readElement ->
                FindCurrentPlaceResponse(
                    scope.`IPackageStatsObserver$Stub`(RichContentRepository::class, null, null) as RichContentRepository
                )
            },
            valueOrNull.Factory,
            emptyList()
        )
    )
    module.`IPackageStatsObserver$Stub`(responseFactory)
    safeDeleteCorruptFile(module, responseFactory).b006300630063c0063c(null)
}

class RichContentRepositoryImpl(private val dataSource: RichContentDataSource) : RichContentRepository {
    override suspend fun getCarouselItems(): List<RichContentCarouselItem> {
        // Converts item by item and keeps the order, so an empty fetch gives an empty list.
        return dataSource.fetchCarouselItems().map { it.toDomain() }
    }

    override suspend fun getArticle(articleId: String): RichContentArticle {
        // The articleId is passed through unchanged, and any failure from the fetch reaches the
        // caller.
        return dataSource.fetchArticle(articleId).toDomain()
    }
}
