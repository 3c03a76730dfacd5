package o

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry
import org.koin.mp.KoinPlatformTools

// Koin's component types and lookups under the names ClientBuilder and TransitionTypes use
typealias SessionProvider = KoinComponent
typealias ScopedSessionProvider = KoinScopeComponent

fun KoinComponent.currentSession(): Koin = getKoin()

fun Koin.registry(): ScopeRegistry = scopeRegistry

fun ScopeRegistry.rootScope() = rootScope

fun KoinScopeComponent.scope() = scope

// The same under the names ServiceResolveLambda uses
typealias ScopeSource = KoinComponent
typealias ScopeOwner = KoinScopeComponent
typealias ScopeResolver = org.koin.core.scope.Scope

fun Koin.scope(): ScopeRegistry = scopeRegistry

fun ScopeRegistry.scopeResolver() = rootScope

fun KoinScopeComponent.scopeResolver() = scope

// The same under the names StatsQualifierInjector uses
typealias ServiceLocator = KoinComponent
typealias ContextProvider = KoinScopeComponent

fun KoinScopeComponent.registry() = scope

fun Koin.context(): ScopeRegistry = scopeRegistry

fun ScopeRegistry.registry() = rootScope

// The same under the names UrlSigner and AppCenterErrorReporter use
typealias getBytesForLog = KoinComponent
typealias jsonToUserId = KoinScopeComponent

fun KoinComponent.E_(): Koin = getKoin()

fun Koin.b006300630063c0063c(): ScopeRegistry = scopeRegistry

fun ScopeRegistry.onGetStatsCompleted() = rootScope

fun KoinScopeComponent.onGetStatsCompleted() = scope

/** Koin's default lazy mode, as KoinComponent.inject takes it. */
object getCustomKeys {
    object b006300630063c0063c {
        fun b006300630063c0063c() = KoinPlatformTools.defaultLazyMode()
    }
}
