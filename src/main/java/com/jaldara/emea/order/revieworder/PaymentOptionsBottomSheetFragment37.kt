/*
 * Gives a deferred lookup of CheckoutTracker through Koin, passing on the qualifier and parameters
 * fixed at construction.
 */
package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import shared.CheckoutServices.CheckoutTracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier

class PaymentOptionsBottomSheetFragment37(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: ParametersDefinition?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        // The lookup runs again on each invoke. Koin throws if nothing matches. Null qualifier and
        // parameters select the default, parameterless definition.
        return callbacks.getKoin().get(CheckoutTracker::class, qualifier, parameters)
    }
}
