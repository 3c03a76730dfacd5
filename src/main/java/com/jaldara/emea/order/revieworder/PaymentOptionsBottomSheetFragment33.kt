/*
 * Gives a deferred lookup of OrderRepository from Koin, with the qualifier and parameters captured
 * by the constructor.
 */
package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import shared.OrderRepository

class PaymentOptionsBottomSheetFragment33(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: ParametersDefinition?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        // Each call looks the type up again. Whether it gets a shared instance depends on how the
        // definition was declared. A missing definition makes Koin throw.
        return callbacks.getKoin().get(OrderRepository::class, qualifier, parameters)
    }
}
