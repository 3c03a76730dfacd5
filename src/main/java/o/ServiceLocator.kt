package o

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry

// Koin's component types and lookups under the names StatsQualifierInjector uses: a component's
// own scope when it has one, else the container's root scope.
typealias ServiceLocator = KoinComponent
typealias ContextProvider = KoinScopeComponent

fun KoinScopeComponent.registry() = scope

fun Koin.context(): ScopeRegistry = scopeRegistry

fun ScopeRegistry.registry() = rootScope
