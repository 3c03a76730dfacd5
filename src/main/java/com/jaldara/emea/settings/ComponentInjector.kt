package com.jaldara.emea.settings

import android.content.ComponentCallbacks
import o.AppConfig2
import common.DependencyQualifier
import common.ScopeAccess

class ComponentInjector(private val callbacks: ComponentCallbacks,
                        private val qualifier: DependencyQualifier,
                        private val parameters: () -> Any?)
    : Function0<AppConfig2> {

    /**
     * Each invoke resolves again from the callbacks' scope; parameters is passed on without being
     * invoked.
     */
    override fun invoke(): AppConfig2 =
        ScopeAccess.scopeOf(callbacks)
            .resolve(AppConfig2::class, qualifier, parameters)
}
