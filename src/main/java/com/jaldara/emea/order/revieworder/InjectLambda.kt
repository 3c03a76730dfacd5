/*
 * Lazily resolves an AppConfig dependency for a Koin component, forwarding an optional qualifier
 * and parameter definition. The lookup scope is chosen at each invocation, never at construction.
 */
package com.jaldara.emea.order.revieworder

import o.AppConfig2 as AppConfig
import o.context
import o.currentSession
import o.registry
import o.resolve
import o.scope
import org.koin.core.component.KoinComponent as SessionOwner
import org.koin.core.component.KoinScopeComponent as ScopeHolder
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier

class InjectLambda(
    private val log: SessionOwner,
    private val qualifier: DependencyQualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    // Resolves from the holder's own scope if it has one, else from the session's scope.
    override fun invoke(): Any {
        val localMarkers = if (log is ScopeHolder) {
            log.scope()
        } else {
            log.currentSession().context().registry()
        }
        // Null qualifier or parameters are forwarded as they are; the result is typed Any although
        // AppConfig is requested.
        return localMarkers.resolve<Any>(AppConfig::class, qualifier, parameters)
    }
}
