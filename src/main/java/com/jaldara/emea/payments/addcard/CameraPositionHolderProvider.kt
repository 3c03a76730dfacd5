/*
 * Resolves a CameraPositionHolder anew each time it is invoked, passing along the stored qualifier
 * and parameters; this class caches nothing itself.
 */
package com.jaldara.emea.payments.addcard

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import o.CameraPositionHolder

/**
 * Resolves a [CameraPositionHolder] from the Koin scope of the given component.
 */
class CameraPositionHolderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CameraPositionHolder {

    override fun invoke(): CameraPositionHolder {
        // Koin uses the component's own scope when it has one, otherwise the root scope, and the
        // lookup throws if no definition matches.
        return callbacks.getKoinScope().get(
            clazz = CameraPositionHolder::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
