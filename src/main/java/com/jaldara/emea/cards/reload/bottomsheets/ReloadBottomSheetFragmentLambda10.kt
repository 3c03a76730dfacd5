/*
 * Supplies a StateSeed from the Koin container reachable through the given component, passing the
 * stored qualifier and parameters to the lookup unchanged.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import common.StateSeed as ReloadSheetDependency

class ReloadBottomSheetFragmentLambda10(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ReloadSheetDependency> {
    override fun invoke(): ReloadSheetDependency {
        // The lookup runs again on each invoke, so whether the same instance comes back depends on
        // how the definition is registered; a missing definition makes Koin throw.
        return callbacks.getKoin().get(clazz = ReloadSheetDependency::class,
            qualifier = qualifier,
            parameters = parameters)
    }
}
