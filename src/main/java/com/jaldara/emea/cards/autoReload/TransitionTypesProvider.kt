/*
 * Fetches TransitionTypes from the Koin scope of the given component on every invocation, using
 * the qualifier and parameters fixed at construction, and returns the result untyped.
 */
package com.jaldara.emea.cards.autoReload

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import o.TransitionTypes

class TransitionTypesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier,
    private val parameters: ParametersDefinition
) : () -> Any? {
    override fun invoke(): Any? =
        callbacks.getKoinScope()
            .get(TransitionTypes::class,qualifier,parameters)
}
