/*
 * Gives a deferred lookup of AppConfig2 from Koin, using the stored qualifier and parameters.
 */
package com.jaldara.emea.order.revieworder

import android.content.ComponentCallbacks
import o.AppConfig2
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier

class PaymentOptionsBottomSheetFragment38(private val callbacks: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: ParametersDefinition?) : () -> Any? {
    // Resolves the dependency from the scope bound to the callbacks.
    override fun invoke(): Any? {
        // Each call resolves again rather than caching. Koin throws if no definition matches the
        // type and qualifier. Null arguments mean the default definition with no parameters.
        return callbacks.getKoin().get(AppConfig2::class, qualifier, parameters)
    }
}
