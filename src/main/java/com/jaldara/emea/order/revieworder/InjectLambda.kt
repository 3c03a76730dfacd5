package com.jaldara.emea.order.revieworder

import common.AppConfig
import common.DependencyQualifier
import common.ScopeHolder
import common.SessionOwner

class InjectLambda(
    private val log: SessionOwner,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<Any?>?
) : Function0<Any> {

    // Resolves from the holder's own scope if it has one, else from the session's scope.
    override fun invoke(): Any {
        // The holder's own scope wins even when a session exists; the session is used only
        // otherwise.
        val localMarkers = if (log is ScopeHolder) {
            (log as ScopeHolder).scope()
        } else {
            log.currentSession().context.scope()
        }
        // Always resolves an AppConfig, whatever the qualifier.
        return localMarkers.resolve(AppConfig::class, qualifier, parameters)
    }
}
