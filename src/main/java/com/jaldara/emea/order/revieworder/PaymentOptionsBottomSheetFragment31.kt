/*
 * Turns a sheet state into a Boolean supplier. Each call asks isReady again, so the answer follows
 * later state changes.
 */
package com.jaldara.emea.order.revieworder

import shared.PaymentOptionsSheetState

internal class PaymentOptionsBottomSheetFragment31(private val bottomSheetState: PaymentOptionsSheetState) : () -> Boolean {
    override fun invoke(): Boolean = isSheetReady()

    fun isSheetReady(): Boolean {
        // Nothing is cached, so a caller polling this sees readiness as it is at that moment.
        return bottomSheetState.isReady()
    }
}
