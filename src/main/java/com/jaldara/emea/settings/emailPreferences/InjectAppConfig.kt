/*
 * Resolves an AppConfig2 from the stored component's Koin scope on every call, with the stored
 * qualifier and optional parameters; nothing is cached between calls.
 */
package com.jaldara.emea.settings.emailPreferences

import android.content.ComponentCallbacks

import o.AppConfig2
import o.DependencyQualifier
import o.resolve
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class InjectAppConfig(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier,
    private val parameters: ParametersDefinition?
) : () -> AppConfig2 {
    override fun invoke(): AppConfig2 = callbacks.getKoinScope().resolve(AppConfig2::class, qualifier, parameters)
}
