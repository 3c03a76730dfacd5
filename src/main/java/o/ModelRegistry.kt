/*
 * Fills one dependency registry with seven root-scope definitions, each pairing a type with a
 * factory object. Registries.create receives RegistrationAction as its callback, and that callback
 * hands the registry to registerAccount. registerAccount builds each Definition, wraps it in a
 * descriptor, registers it, then ties it to a Binding. Each factory object implements the
 * two-argument function type. It resolves its constructor arguments from the ElementInputStream
 * and ignores the DefinitionParams. AccountRepository is the only Kind.Singleton, and the other
 * six use Kind.Factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
object ModelRegistry {
    @JvmStatic
    val registry: Registry = Registries.create(false, RegistrationAction, 1, null)

    /**
     * The callback that fills the registry; its argument is the registry being built, so every
     * registration happens during that one create call.
     */
    private object RegistrationAction : (Registry) -> Unit {
        override fun invoke(write: Registry) {
            registerAccount(write)
        }

        // Registers seven definitions in the same order as the run blocks below. Each Definition
        // is given the root scope qualifier, the bound type, null, a factory object, a kind and an
        // empty list.
        fun registerAccount(write: Registry) {
            run {
                val each = ScopeRegistry.rootScopeQualifier
                val json = Definition(each, AccountRequirementApi::class, null, RecordListFactory, Kind.Factory, emptyList())
                val data = DescriptorHolder(json)
                write.register(data)
                // For this definition, and for LoadingState and SyncRepository, the Binding is
                // created but not passed through BindingOptions.configure, unlike the other four.
                Binding(write, data)
            }
            run {
                val each = ScopeRegistry.rootScopeQualifier
                // AccountRepository is the only definition registered as Kind.Singleton.
                val json = Definition(each, AccountRepository::class, null, PairFactory, Kind.Singleton, emptyList())
                // The singleton is wrapped in DescriptorAdapter, whereas every Kind.Factory
                // definition uses DescriptorHolder.
                val data = DescriptorAdapter(json)
                write.register(data)
                // A registry that starts eagerly prepares its singletons up front
                if (write.startsEagerly()) {
                    write.prepareEager(data)
                }
                // The configured binding is passed to AccountApi.wrap together with
                // ProfileSource::class. ProfileSource is the type that SingleRecordFactory,
                // LocationRequirementLoaderFactory, DelegatingHandlerFactory and StateFactory
                // resolve.
                AccountApi.wrap(BindingOptions.configure(Binding(write, data), null), ProfileSource::class)
            }
            run {
                val each = ScopeRegistry.rootScopeQualifier
                val json = Definition(each, LocationRequirementLoader::class, null, LocationRequirementLoaderFactory, Kind.Factory, emptyList())
                val data = DescriptorHolder(json)
                write.register(data)
                BindingOptions.configure(Binding(write, data), null)
            }
            run {
                val each = ScopeRegistry.rootScopeQualifier
                val json = Definition(each, RequirementRepository::class, null, SingleRecordFactory, Kind.Factory, emptyList())
                val data = DescriptorHolder(json)
                write.register(data)
                BindingOptions.configure(Binding(write, data), null)
            }
            run {
                val each = ScopeRegistry.rootScopeQualifier
                val json = Definition(each, DelegatingHandler::class, null, DelegatingHandlerFactory, Kind.Factory, emptyList())
                val data = DescriptorHolder(json)
                write.register(data)
                BindingOptions.configure(Binding(write, data), null)
            }
            run {
                val each = ScopeRegistry.rootScopeQualifier
                val json = Definition(each, LoadingState::class, null, BundleFactory, Kind.Factory, emptyList())
                val data = DescriptorHolder(json)
                write.register(data)
                Binding(write, data)
            }
            run {
                val each = ScopeRegistry.rootScopeQualifier
                val json = Definition(each, SyncRepository::class, null, StateFactory, Kind.Factory, emptyList())
                val data = DescriptorHolder(json)
                write.register(data)
                Binding(write, data)
            }
        }
    }

    /**
     * Builds AccountRequirementApi around an ApiClient.
     */
    private object RecordListFactory : (ElementInputStream, DefinitionParams) -> AccountRequirementApi {
        override fun invoke(stream: ElementInputStream, element: DefinitionParams): AccountRequirementApi {
        val the = create(stream, element)
        return the
    }
        fun create(stream: ElementInputStream, element: DefinitionParams): AccountRequirementApi {
            // The ApiClient is looked up under this qualifier rather than unqualified, so it comes
            // from the binding registered under that qualifier.
            val each = AppScope.apiQualifier()
            val value = stream.resolve(ApiClient::class, each, null)
            val value2 = AccountRequirementApi(value)
            return value2
        }
    }

    /**
     * Builds RequirementRepository from the resolved ProfileSource.
     */
    private object SingleRecordFactory : (ElementInputStream, DefinitionParams) -> RequirementRepository {
        override fun invoke(stream: ElementInputStream, element: DefinitionParams): RequirementRepository {
        val the = wrap(stream, element)
        return the
    }
        fun wrap(stream: ElementInputStream, element: DefinitionParams): RequirementRepository {
            val value = stream.resolve(ProfileSource::class, null, null)
            val value2 = RequirementRepository(value)
            return value2
        }
    }

    /**
     * Builds the AccountRepository singleton from AccountRequirementApi, which RecordListFactory
     * supplies, and from CameraStrategy.
     */
    private object PairFactory : (ElementInputStream, DefinitionParams) -> AccountRepository {
        override fun invoke(stream: ElementInputStream, element: DefinitionParams): AccountRepository {
        val the = create(stream, element)
        return the
    }
        fun create(stream: ElementInputStream, element: DefinitionParams): AccountRepository {
            val value = stream.resolve(AccountRequirementApi::class, null, null)
            val value2 = stream.resolve(CameraStrategy::class, null, null)
            // Only the first resolved value is cast explicitly. If resolve returned an object of
            // another type, this line would throw ClassCastException.
            val value3 = AccountRepository(value as AccountRequirementApi, value2)
            return value3
        }
    }

    /**
     * Builds LocationRequirementLoader from the resolved ProfileSource, the same way
     * DelegatingHandlerFactory builds its handler.
     */
    private object LocationRequirementLoaderFactory : (ElementInputStream, DefinitionParams) -> LocationRequirementLoader {
        override fun invoke(stream: ElementInputStream, element: DefinitionParams): LocationRequirementLoader {
        val the = create(stream, element)
        return the
    }
        fun create(stream: ElementInputStream, element: DefinitionParams): LocationRequirementLoader {
            val value = stream.resolve(ProfileSource::class, null, null)
            val value2 = LocationRequirementLoader(value)
            return value2
        }
    }

    /**
     * Builds DelegatingHandler from the resolved ProfileSource.
     */
    private object DelegatingHandlerFactory : (ElementInputStream, DefinitionParams) -> DelegatingHandler {
        override fun invoke(stream: ElementInputStream, element: DefinitionParams): DelegatingHandler {
        val the = create(stream, element)
        return the
    }
        fun create(stream: ElementInputStream, element: DefinitionParams): DelegatingHandler {
            val value = stream.resolve(ProfileSource::class, null, null)
            val value2 = DelegatingHandler(value)
            return value2
        }
    }

    /**
     * Declared to return LoadingState, but it builds a DefaultLoadingState from seven resolved
     * dependencies.
     */
    private object BundleFactory : (ElementInputStream, DefinitionParams) -> LoadingState {
        override fun invoke(stream: ElementInputStream, element: DefinitionParams): LoadingState {
        val the = create(stream, element)
        return the
    }
        fun create(stream: ElementInputStream, element: DefinitionParams): LoadingState {
            val value = stream.resolve(CameraPositionHolder::class, null, null)
            val value2 = stream.resolve(AuthService::class, null, null)
            val value3 = stream.resolve(PreferenceStore::class, null, null)
            val value4 = stream.resolve(AnalyticsLogger::class, null, null)
            val value5 = stream.resolve(ConfigStore::class, null, null)
            val value6 = stream.resolve(LocationStore::class, null, null)
            // TransitionTypes is the only dependency here fetched with a qualifier, so it must be
            // bound under AppScope.transitionQualifier().
            val value7 = stream.resolve(TransitionTypes::class, AppScope.transitionQualifier(), null)
            // Arguments are positional, so their order must match the DefaultLoadingState
            // constructor exactly.
            val value8 = DefaultLoadingState(value, value2, value3, value4, value5, value6, value7)
            return value8
        }
    }

    /**
     * Builds SyncRepository from seventeen resolved dependencies. Among them is LoadingState,
     * whose definition is registered above with BundleFactory.
     */
    private object StateFactory : (ElementInputStream, DefinitionParams) -> SyncRepository {
        override fun invoke(stream: ElementInputStream, element: DefinitionParams): SyncRepository {
        val the = create(stream, element)
        return the
    }
        fun create(stream: ElementInputStream, element: DefinitionParams): SyncRepository {
            val value = stream.resolve(Granularity::class, null, null)
            val value2 = stream.resolve(AuthService::class, null, null)
            val value3 = stream.resolve(ProfileSource::class, null, null)
            val value4 = stream.resolve(DeviceRegistry::class, null, null)
            val value5 = stream.resolve(AppPreferenceStore::class, null, null)
            val value6 = stream.resolve(PriceLevel::class, null, null)
            val value7 = stream.resolve(PaymentMethodStore::class, null, null)
            val value8 = stream.resolve(IsTruncated::class, null, null)
            val value9 = stream.resolve(PreferenceStore::class, null, null)
            val value10 = stream.resolve(ConfigStore::class, null, null)
            val value11 = stream.resolve(MarketRefresher::class, null, null)
            // This lookup goes through the LoadingState definition in this registry, so any
            // dependency missing from BundleFactory's list also makes this factory fail.
            val value12 = stream.resolve(LoadingState::class, null, null)
            val value13 = stream.resolve(NotificationResponsiveness::class, null, null)
            val value14 = stream.resolve(AnalyticsLogger::class, null, null)
            val value15 = stream.resolve(CameraPositionHolder::class, null, null)
            val value16 = stream.resolve(LoadRawResourceStyle::class, null, null)
            // As in BundleFactory, TransitionTypes is resolved under the transition qualifier
            // while the other sixteen dependencies are resolved unqualified.
            val value17 = stream.resolve(TransitionTypes::class, AppScope.transitionQualifier(), null)
            // Positional constructor call: reordering the resolve lines above without matching
            // this argument list would pass values to the wrong parameters.
            val value18 = SyncRepository(value, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17)
            return value18
        }
    }
}
