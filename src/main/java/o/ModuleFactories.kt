/*
 * Builds the dependency module held in writeHandle by constructing definitions directly instead of
 * through a DSL. Each entry pairs a type and an optional qualifier with a lambda that pulls its
 * constructor arguments from the resolving scope. The entry is then wrapped, registered with the
 * module, and passed to ModuleBinding, in that order. Three entries also go through
 * DefinitionBinder, and StoreFetcher additionally through ScopeBinder. The last three entries are
 * all registered under Function0 and are told apart only by their qualifiers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ModuleFactories")

package o

import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/**
 * The scope.get calls sit inside lambdas, so no dependency is looked up while the module is being
 * built. Lookups happen only when a definition is resolved.
 */
val writeHandle: ModuleBuilder = create { module ->

    val storeRepositoryDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        StoreRepository::class,
        null,
        { scope, _ ->
            StoreApiClient(scope.get(AppScope.getVersion6_1()))
        },
        Kind.Factory,
        emptyList()
    )
    val storeRepository = BeanFactory(storeRepositoryDefinition)
    module.register(storeRepository)
    // The ModuleBinding result is not kept, and this entry takes no further binder step.
    ModuleBinding(module, storeRepository)

    val travelTimeApiDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        TravelTimeApi::class,
        null,
        { scope, _ ->
            TravelTimeService(scope.get(AppScope.getVersion6_2()))
        },
        Kind.Factory,
        emptyList()
    )
    val travelTimeApi = BeanFactory(travelTimeApiDefinition)
    module.register(travelTimeApi)
    ModuleBinding(module, travelTimeApi)

    // This is the only Singleton here. It is wrapped in DescriptorAdapter rather than BeanFactory.
    // Of its seven arguments, only the fourth and seventh are resolved by qualifier; the rest are
    // resolved by type alone.
    val marketRefresherDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        MarketRefresher::class,
        null,
        { scope, _ ->
            StoresRepository(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(AppScope.getVersion1_14()),
                scope.get(),
                scope.get(),
                scope.get(AppScope.getVersionQualifier())
            )
        },
        Kind.Singleton,
        emptyList()
    )
    val descriptorAdapter = DescriptorAdapter(marketRefresherDefinition)
    module.register(descriptorAdapter)
    // Modules flagged to start eagerly also queue the singleton for creation at start
    if (module.isStarted()) {
        module.registerAtStart(descriptorAdapter)
    }
    ModuleBinding(module, descriptorAdapter)

    val stateProviderDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        StateProvider::class,
        null,
        { scope, _ ->
            StateProvider(scope.get())
        },
        Kind.Factory,
        emptyList()
    )
    val stateProvider = BeanFactory(stateProviderDefinition)
    module.register(stateProvider)
    val stateProviderBinding = ModuleBinding(module, stateProvider)
    // StateProvider, StoreFetcher and StoreUpdater are the only entries whose bindings go through
    // DefinitionBinder.bind.
    DefinitionBinder.bind(stateProviderBinding, null)

    val storeFetcherDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        StoreFetcher::class,
        null,
        { scope, _ ->
            StoreFetcher(scope.get())
        },
        Kind.Factory,
        emptyList()
    )
    val storeFetcher = BeanFactory(storeFetcherDefinition)
    module.register(storeFetcher)
    val storeFetcherBinding = ModuleBinding(module, storeFetcher)
    // The StoreFetcher binding returned by DefinitionBinder is also given ProviderStub::class
    // through ScopeBinder.bindTo.
    ScopeBinder.bindTo(DefinitionBinder.bind(storeFetcherBinding, null), ProviderStub::class)

    val storeUpdaterDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        StoreUpdater::class,
        null,
        { scope, _ ->
            StoreUpdater(scope.get())
        },
        Kind.Factory,
        emptyList()
    )
    val storeUpdater = BeanFactory(storeUpdaterDefinition)
    module.register(storeUpdater)
    val storeUpdaterBinding = ModuleBinding(module, storeUpdater)
    DefinitionBinder.bind(storeUpdaterBinding, null)

    // The following factories hand out providers that build their controller on each call
    val storesControllerDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        Function0::class,
        AppScope.getDefaultScope(),
        { scope, _ ->
            {
                // The outer lambda returns this inner lambda without running it. Each call of the
                // returned function therefore resolves every dependency again and builds a new
                // controller, so calling it twice yields two StoresController instances.
                StoresController(
                    StoreFlowProvider(scope.get()),
                    LatLngSyncHandler(scope.get()),
                    StoreNamesTransformer(scope.get()),
                    StoreIdsReporter(scope.get()),
                    ClearSelectionTransformer(scope.get()),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    StatsSyncHandler(scope.get(), scope.get(), scope.get()),
                    StoreFilterLoader(scope.get()),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
        },
        Kind.Factory,
        emptyList()
    )
    // The qualifier from AppScope.getDefaultScope() is what separates this Function0 from the two
    // below, which share the same bound type.
    val defaultModule = BeanFactory(storesControllerDefinition)
    module.register(defaultModule)
    ModuleBinding(module, defaultModule)

    val storeUpdateControllerDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        Function0::class,
        AppScope.getAppScope(),
        { scope, _ ->
            {
                // All five arguments are resolved by type alone, and only when the returned
                // function is invoked.
                StoreUpdateController(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
        },
        Kind.Factory,
        emptyList()
    )
    val appModule = BeanFactory(storeUpdateControllerDefinition)
    module.register(appModule)
    ModuleBinding(module, appModule)

    val storeFilterControllerDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        Function0::class,
        AppScope.getStatsScope(),
        { scope, _ ->
            {
                // StoreFilterLoader, StoreIdsReporter and StoreNamesTransformer are built fresh
                // here, just as in the StoresController provider, so no instance is shared between
                // the two.
                StoreFilterController(
                    StoreFilterLoader(scope.get()),
                    StoreIdsReporter(scope.get()),
                    StoreNamesTransformer(scope.get()),
                    scope.get(),
                    scope.get()
                )
            }
        },
        Kind.Factory,
        emptyList()
    )
    // The qualifier here is AppScope.getStatsScope(). This entry is registered last, following the
    // same order of wrapping, registering and binding as the others.
    val statsModule = BeanFactory(storeFilterControllerDefinition)
    module.register(statsModule)
    ModuleBinding(module, statsModule)
}
