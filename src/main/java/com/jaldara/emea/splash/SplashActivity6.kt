package com.jaldara.emea.splash

import android.content.ComponentCallbacks
import common.ParametersHolder
import common.Qualifier
import common.TransitionTypes
import common.getKoin

class SplashActivity6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<TransitionTypes?> {
    /**
     * Looks TransitionTypes up again on every call with the same qualifier and parameters; callers
     * must handle a null result.
     */
    override fun invoke(): TransitionTypes? =
        callbacks.getKoin().getNetworkTransmissionDataServiceDataHandler(TransitionTypes::class, qualifier, parameters)
}
