/*
 * Gives a deferred lookup of FeatureToggles through Koin, with the qualifier and parameters taken
 * in the constructor.
 */
package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import shared.FeatureToggles

class PaymentOptionsBottomSheetFragment40(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: ParametersDefinition?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        // The lookup is repeated on each invoke. Koin throws if no matching definition is
        // registered. A null qualifier or null parameters mean the unqualified, parameterless
        // definition.
        return callbacks.getKoin().get(FeatureToggles::class, qualifier, parameters)
    }
}
