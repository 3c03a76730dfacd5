package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import o.AppConfig2
import shared.ComponentScopes
import shared.DependencyQualifier

/**
 * Scope lookup repeats on every invoke; callers get Any? and must cast it to AppConfig2.
 */
class PaymentOptionsBottomSheetFragment38(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: (() -> Any?)?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        return ComponentScopes.scopeOf(callbacks).resolve(AppConfig2::class, qualifier, parameters)
    }
}
