package com.jaldara.emea.cards.reload.bottomsheets

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import o.AppConfig2
import common.DependencyQualifier
import common.KoinExtensions

class ReloadBottomSheetFragmentLambda6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<*>?
) : Function0<AppConfig2> {
    /**
     * Resolves AppConfig2 through the Koin instance reached from callbacks on each call, passing
     * qualifier and parameters through.
     */
    override fun invoke(): AppConfig2 {
        return KoinExtensions.getKoin(callbacks).get(klass = AppConfig2::class,
            qualifier = qualifier,
            parameters = parameters)
    }
}
