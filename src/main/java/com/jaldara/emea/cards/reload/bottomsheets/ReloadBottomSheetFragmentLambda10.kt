package com.jaldara.emea.cards.reload.bottomsheets

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import common.DependencyQualifier
import common.KoinExtensions
import common.ReloadSheetDependency

class ReloadBottomSheetFragmentLambda10(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<*>?
) : Function0<ReloadSheetDependency> {
    /**
     * Looks up ReloadSheetDependency through the Koin instance reached from callbacks, on every
     * call, with the given qualifier and parameters.
     */
    override fun invoke(): ReloadSheetDependency {
        return KoinExtensions.getKoin(callbacks).get(klass = ReloadSheetDependency::class,
            qualifier = qualifier,
            parameters = parameters)
    }
}
