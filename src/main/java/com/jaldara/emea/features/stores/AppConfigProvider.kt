/*
 * Resolves AppConfig from the Koin scope of the supplied component callbacks each time it is
 * invoked, and forwards the optional qualifier and parameter producer to the lookup.
 */
package com.jaldara.emea.features.stores

import android.content.ComponentCallbacks
import o.AppConfig2 as AppConfig
import common.InjectionQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoinScope as getScope

class AppConfigProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: InjectionQualifier?,
    parameters: Function0<ParametersHolder>?
) :
    Function0<AppConfig> {
    private val qualifier: InjectionQualifier? = qualifier
    private val parameters: Function0<ParametersHolder>? = parameters

    /**
     * Nothing is stored between calls, so every invocation repeats the lookup.
     */
    override fun invoke(): AppConfig {
        return callbacks.getScope().get(
            clazz = AppConfig::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
