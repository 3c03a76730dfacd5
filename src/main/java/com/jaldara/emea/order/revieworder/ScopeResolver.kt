/*
 * Resolves a PickStoreDependency (an alias of shared.ErrorReporter) from Koin on demand, using a
 * fixed qualifier and parameters definition.
 */
package com.jaldara.emea.order.revieworder

import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import shared.ErrorReporter as PickStoreDependency

class ScopeResolver(
    private val component: DependencyComponent,
    private val qualifier: DependencyQualifier,
    private val parameters: ParametersDefinition
) : Function0<Any?> {
    /**
     * A scoped component resolves from its own scope, and any other component falls back to the
     * Koin root scope. Each call resolves again with the same qualifier and parameters.
     */
    override fun invoke(): Any? = (if (component is ScopedDependencyComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<PickStoreDependency>(PickStoreDependency::class, qualifier, parameters)
}
