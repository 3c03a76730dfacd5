/*
 * Turns a sheet state into a Boolean supplier. Each call reads isLocked again, so later state
 * changes show in the result.
 */
package com.jaldara.emea.order.revieworder

import shared.PaymentOptionsSheetState

internal class PaymentOptionsBottomSheetFragment30(private val bottomSheetState: PaymentOptionsSheetState) : () -> Boolean {
    override fun invoke(): Boolean = sheetStateCheck()

    fun sheetStateCheck(): Boolean {
        // The value is not cached: two calls may differ if the state changes between them.
        return bottomSheetState.isLocked()
    }
}
