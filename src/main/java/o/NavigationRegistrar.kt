package o

import androidx.fragment.app.Fragment

object NavigationRegistrar : (ComponentRegistry) -> Unit {
    override fun invoke(registry: ComponentRegistry) {
        registry.apply {
            // home
            val homeScreenQualifier = qualifierOf("homeScreen")
            val homeScreenComponent = FactoryDependencyProvider(
                DependencyDefinition(
                    ScopeIndex.context(),
                    Fragment::class,
                    homeScreenQualifier,
                    HomeFragmentFactory,
                    BindingKind.Factory,
                    emptyList()
                )
            )
            registry.register(homeScreenComponent)
            // The RegisteredDefinition is built but not kept. Unlike BindingRegistrar, no deferred
            // instance is created for these bindings.
            RegisteredDefinition(registry, homeScreenComponent)

            // anchors
            val anchorComponent = FactoryDependencyProvider(
                DependencyDefinition(
                    ScopeIndex.context(),
                    NavigationAnchor::class,
                    null,
                    AnchorFactory,
                    BindingKind.Factory,
                    emptyList()
                )
            )
            // The anchor and provider bindings have no qualifier, so they are resolved by type
            // alone.
            registry.register(anchorComponent)
            RegisteredDefinition(registry, anchorComponent)

            // providers
            val providerComponent = FactoryDependencyProvider(
                DependencyDefinition(
                    ScopeIndex.context(),
                    DeferredProvider::class,
                    null,
                    ProviderFactory,
                    BindingKind.Factory,
                    emptyList()
                )
            )
            registry.register(providerComponent)
            RegisteredDefinition(registry, providerComponent)
        }
    }
}
