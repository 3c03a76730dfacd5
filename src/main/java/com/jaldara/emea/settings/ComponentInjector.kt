/*
 * Looks up an AppConfig2 in the Koin scope of the given component on every invocation, passing the
 * stored qualifier and the optional parameters, so nothing is cached here between calls.
 */
package com.jaldara.emea.settings

import android.content.ComponentCallbacks
import o.AppConfig2
import o.DependencyQualifier
import o.resolve
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class ComponentInjector(private val callbacks: ComponentCallbacks,
                        private val qualifier: DependencyQualifier,
                        private val parameters: ParametersDefinition?)
    : Function0<AppConfig2> {

    override fun invoke(): AppConfig2 =
        callbacks.getKoinScope()
            .resolve(AppConfig2::class, qualifier, parameters)
}
