/*
 * Resolves NetworkStateSubscriber from the Koin container reached through the given component,
 * applying the stored qualifier and parameters.
 */
package com.jaldara.emea.order.productdetail.presentation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import o.CustomisationSettings as NetworkStateSubscriber
import org.koin.core.qualifier.Qualifier

class ProductDetailFragment31(
    private val `$this_inject`: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition
) : () -> Any? {
    override fun invoke(): Any? {
        // Each invoke performs a new lookup; the Koin definition decides whether the same instance
        // returns.
        return `$this_inject`.getKoin()
            .get(NetworkStateSubscriber::class, qualifier, parameters)
    }
}
