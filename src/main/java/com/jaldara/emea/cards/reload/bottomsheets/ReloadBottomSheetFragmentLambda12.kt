/*
 * A no-argument function that always returns the Boolean captured at construction.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import kotlin.jvm.functions.Function0

internal class ReloadBottomSheetFragmentLambda12(
    private val enabled: Boolean
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return enabled
    }
}
