package o

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry

// Koin's component types and lookups under the names ClientBuilder and TransitionTypes use
typealias SessionProvider = KoinComponent
typealias ScopedSessionProvider = KoinScopeComponent

fun KoinComponent.currentSession(): Koin = getKoin()

fun Koin.registry(): ScopeRegistry = scopeRegistry

fun ScopeRegistry.rootScope() = rootScope

fun KoinScopeComponent.scope() = scope
