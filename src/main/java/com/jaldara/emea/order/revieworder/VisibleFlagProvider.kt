/*
 * Exposes BottomSheetState.isVisible as a Function0; invoke delegates to currentVisible, which
 * reads the flag on each call.
 */
package com.jaldara.emea.order.revieworder

import common.BottomSheetState

internal class VisibleFlagProvider(
    private val bottomSheetState: BottomSheetState
) : Function0<Boolean?> {
    override fun invoke(): Boolean? = currentVisible()

    fun currentVisible(): Boolean? = bottomSheetState.isVisible
}
