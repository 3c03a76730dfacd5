package com.jaldara.emea.order.revieworder

import kotlin.jvm.functions.Function0
import notifications.DependencyComponent
import notifications.DependencyQualifier
import notifications.PickStoreDependency
import notifications.ScopedDependencyComponent

class ScopeResolver(
    private val component: DependencyComponent,
    private val qualifier: DependencyQualifier,
    private val parameters: Function0<*>
) : Function0<Any?> {
    /**
     * A scoped component resolves from its own scope; any other component falls back to the
     * current session's scope holder.
     */
    override fun invoke(): Any? = (if (component is ScopedDependencyComponent) component.scope else component.currentSession().scopeHolder().scope)
            .get(PickStoreDependency::class, qualifier, parameters)
}
