/*
 * Exposes Koin's component, scope and lookup API under other names. Each function or property
 * forwards straight to one Koin call with no extra logic.
 */
package o

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// The Koin component API under the names FragmentRouter uses for it.

/** A Koin component; its session is the running container. */
interface SessionHolder : KoinComponent {
    /**
     * Returns the Koin instance this component resolves from.
     */
    fun currentSession(): SessionState = getKoin()
}

typealias SessionState = Koin

typealias StreamProvider = KoinScopeComponent

/**
 * Reading scopeRegistry requires the KoinInternalApi opt-in.
 */
@OptIn(KoinInternalApi::class)
val Koin.elementReader: ScopeRegistry
    get() = scopeRegistry

/**
 * The root scope, where definitions declared outside any named scope are resolved.
 */
val ScopeRegistry.stream: Scope
    get() = rootScope

val KoinScopeComponent.stream: Scope
    get() = scope

/**
 * Resolves an instance of clazz and throws if no definition matches the class and qualifier.
 */
fun Scope.createFragment(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any =
    get(clazz, qualifier, parameters)

fun findRoute(name: String): Qualifier = named(name)

/**
 * The definition receives these values positionally, in the order given.
 */
fun createElement(vararg values: Any?): ParametersHolder = parametersOf(*values)
