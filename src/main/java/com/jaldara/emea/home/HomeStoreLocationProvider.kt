/*
 * Supplies a StoreLocationState on demand by resolving it from the Koin scope attached to the
 * callbacks, applying the stored optional qualifier and parameters on every call instead of
 * holding a result.
 */
package com.jaldara.emea.home

import o.`IPackageStatsObserver$Stub`
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import o.StoreLocationState
import o.forEach

class HomeStoreLocationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parametersProducer: ParametersDefinition?
) : () -> StoreLocationState {
    override fun invoke(): StoreLocationState {
        return callbacks.getKoinScope()
            .`IPackageStatsObserver$Stub`(StoreLocationState::class, qualifier, parametersProducer)
    }
}
