package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import shared.ComponentScopes
import shared.DependencyQualifier
import shared.FeatureToggles

/**
 * Resolution happens on every invoke, not at construction; the Any? result needs a cast to
 * FeatureToggles.
 */
class PaymentOptionsBottomSheetFragment40(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: (() -> Any?)?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        return ComponentScopes.scopeOf(callbacks).resolve(FeatureToggles::class, qualifier, parameters)
    }
}
