package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import shared.CheckoutServices.CheckoutTracker
import shared.ComponentScopes
import shared.DependencyQualifier

/**
 * Scope lookup and resolution repeat on every invoke; callers get Any? and must cast to
 * CheckoutTracker.
 */
class PaymentOptionsBottomSheetFragment37(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: (() -> Any?)?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        return ComponentScopes.scopeOf(callbacks).resolve(CheckoutTracker::class, qualifier, parameters)
    }
}
