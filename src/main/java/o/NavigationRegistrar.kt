/*
 * Declares three root-scope factory bindings: a Fragment named "homeScreen" built by
 * HomeFragmentFactory, a NavigationAnchor built by AnchorFactory, and a DeferredProvider built by
 * ProviderFactory. Each one is wrapped in a FactoryDependencyProvider and registered in turn. The
 * file-level suppression lets the code reach internal Koin members such as
 * ScopeRegistry.rootScopeQualifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.fragment.app.Fragment
import o.HomeContainerViewModel as NavigationAnchor
import org.koin.core.qualifier.named as qualifierOf
import org.koin.core.registry.ScopeRegistry as ScopeIndex

object NavigationRegistrar : (ComponentRegistry) -> Unit {
    override fun invoke(registry: ComponentRegistry) {
        registry.apply {
            // home
            val homeScreenQualifier = qualifierOf("homeScreen")
            val homeScreenComponent = FactoryDependencyProvider(
                DependencyDefinition(
                    ScopeIndex.rootScopeQualifier,
                    Fragment::class,
                    homeScreenQualifier,
                    HomeFragmentFactory,
                    BindingKind.Factory,
                    emptyList()
                )
            )
            registry.register(homeScreenComponent)
            RegisteredDefinition(registry, homeScreenComponent)

            // anchors
            val anchorComponent = FactoryDependencyProvider(
                DependencyDefinition(
                    ScopeIndex.rootScopeQualifier,
                    NavigationAnchor::class,
                    null,
                    AnchorFactory,
                    BindingKind.Factory,
                    emptyList()
                )
            )
            // Without a qualifier, this binding is found by the NavigationAnchor type alone.
            registry.register(anchorComponent)
            RegisteredDefinition(registry, anchorComponent)

            // providers
            val providerComponent = FactoryDependencyProvider(
                DependencyDefinition(
                    ScopeIndex.rootScopeQualifier,
                    DeferredProvider::class,
                    null,
                    ProviderFactory,
                    BindingKind.Factory,
                    emptyList()
                )
            )
            // ProviderFactory resolves a Function0 to build its result, so that function must also
            // be bound for lookups here to succeed.
            registry.register(providerComponent)
            RegisteredDefinition(registry, providerComponent)
        }
    }
}
