package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import shared.ComponentScopes
import shared.DependencyQualifier
import shared.PaymentRepository

/**
 * Lookup runs on each invoke, not at construction; qualifier and parameters may both be null.
 */
class PaymentOptionsBottomSheetFragment32(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: (() -> Any?)?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        // The result comes back as Any?, so callers must cast it to PaymentRepository.
        return ComponentScopes.scopeOf(callbacks).resolve(PaymentRepository::class, qualifier, parameters)
    }
}
