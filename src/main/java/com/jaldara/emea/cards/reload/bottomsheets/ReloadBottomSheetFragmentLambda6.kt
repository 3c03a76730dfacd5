/*
 * Supplies an AppConfig2 from the Koin container of the given component, forwarding the optional
 * qualifier and parameters to the lookup.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import o.AppConfig2
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier

class ReloadBottomSheetFragmentLambda6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AppConfig2> {
    override fun invoke(): AppConfig2 {
        // The lookup runs on each invoke. A missing definition makes Koin throw rather than return
        // null.
        return callbacks.getKoin().get(clazz = AppConfig2::class,
            qualifier = qualifier,
            parameters = parameters)
    }
}
