/*
 * Looks up an optional TransitionTypes from the Koin container reached through the given
 * callbacks, passing the qualifier and parameters; yields null when nothing resolves.
 */
package com.jaldara.emea.splash

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import o.TransitionTypes
import org.koin.android.ext.android.getKoin

class SplashActivity6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<TransitionTypes?> {
    override fun invoke(): TransitionTypes? =
        callbacks.getKoin().getOrNull(TransitionTypes::class, qualifier, parameters)
}
