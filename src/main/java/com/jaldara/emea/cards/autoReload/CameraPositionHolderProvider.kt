/*
 * Looks up a CameraPositionHolder in the Koin scope of the given component whenever it is invoked,
 * passing along the qualifier and parameters fixed at construction.
 */
package com.jaldara.emea.cards.autoReload

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import o.CameraPositionHolder
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier

class CameraPositionHolderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier,
    private val parameters: ParametersDefinition
) : () -> Any? {
    /**
     * Nothing is cached here, so each call repeats the scope lookup and returns the result as
     * Any?.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope()
            .get(CameraPositionHolder::class,qualifier,parameters)
}
