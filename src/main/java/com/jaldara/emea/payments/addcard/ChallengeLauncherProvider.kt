/*
 * Resolves a ChallengeLauncher on every invocation from the Koin scope of the given component,
 * with the stored qualifier and parameters, and holds no instance itself.
 */
package com.jaldara.emea.payments.addcard

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.PaymentProvider as ChallengeLauncher

/**
 * Resolves a [ChallengeLauncher] from the Koin scope of the given component.
 */
class ChallengeLauncherProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ChallengeLauncher {

    override fun invoke(): ChallengeLauncher {
        // Whether repeated calls return the same instance depends on how the Koin definition is
        // declared; a missing definition makes this throw.
        return callbacks.getKoinScope().get(
            clazz = ChallengeLauncher::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
