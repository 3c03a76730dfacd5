package com.jaldara.emea.payments.addcard

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves a [String] from the dependency scope of the given component.
 */
class PresenterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<String> {
    override fun invoke(): String {
        // Looks the scope up again on every call; nothing is cached here.
        return callbacks.getKoinScope().get(String::class, qualifier, parameters)
    }
}
