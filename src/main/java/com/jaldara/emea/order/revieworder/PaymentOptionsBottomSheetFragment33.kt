package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import shared.ComponentScopes
import shared.DependencyQualifier
import shared.OrderRepository

/**
 * Lookup runs on each invoke, not at construction; qualifier and parameters may both be null.
 */
class PaymentOptionsBottomSheetFragment33(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: (() -> Any?)?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        // The result comes back as Any?, so callers must cast it to OrderRepository.
        return ComponentScopes.scopeOf(callbacks).resolve(OrderRepository::class, qualifier, parameters)
    }
}
